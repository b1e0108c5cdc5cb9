// Stand-in for XXPermissions (com.hjq:xxpermissions, not served; pre-10 API): asks Android's runtime
// permission API through a small headless fragment and reports granted / denied lists.
package com.hjq.permissions;

import java.util.List;

public interface OnPermission {
    void hasPermission(List<String> granted, boolean isAll);

    void noPermission(List<String> denied, boolean quick);
}
