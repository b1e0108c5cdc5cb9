/*
 * Holds the status pair of the last call and turns it into a Chinese message. Both fields start at
 * 0, which reads as success, and setStatus always replaces both together. Only codes 0x10008 and
 * 0x10009 use subStatus in the message.
 */
package etc.obu.data;

/**
 * Status of the last SDK call: a code (0 or 0x10000..0x10010) and a sub code (the OBU's ack byte
 * for 0x10008, the card's SW for 0x10009).
 */
public class ReturnStatus {
    private int status = 0;
    private int subStatus = 0;

    public void setStatus(int status, int subStatus) {
        this.status = status;
        this.subStatus = subStatus;
    }

    public int getStatus() {
        return status;
    }

    public String getErrString() {
        switch (status) {
            case 0:
                return "操作成功";
            case 0x10000:
                return "操作失败";
            case 0x10001:
                return "没有检测到有效的蓝牙适配器";
            case 0x10002:
                return "接收数据超时";
            case 0x10003:
                return "没有搜索到设备";
            case 0x10004:
                return "参数无效";
            case 0x10005:
                return "服务无效";
            case 0x10006:
                return "设备未连接";
            case 0x10007:
                return "蓝牙可用";
            case 0x10008:
                // Masks to the low byte, so a subStatus of -1 prints as FF.
                return String.format("设备应答状态：%02X", subStatus & 0xFF);
            case 0x10009:
                // Masks to 16 bits, so a status word of 0x6A82 prints as 6A82.
                return String.format("卡片应答状态：%04X", subStatus & 0xFFFF);
            case 0x1000A:
                return "有效的蓝牙适配器已开启服务";
            case 0x1000B:
                return "蓝牙功能未开启，请开启蓝牙模块";
            case 0x1000C:
                return "接收数据帧错误";
            case 0x1000D:
                return "接收数据校验错误";
            case 0x1000E:
                return "连接设备超时";
            case 0x1000F:
                return "设备忙";
            default:
                // Codes not listed, such as 0x10010, are printed as plain hex: 10010.
                return String.format("错误码：%X", status);
        }
    }
}
