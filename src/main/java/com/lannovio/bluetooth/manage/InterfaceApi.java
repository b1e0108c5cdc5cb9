/*
 * Bridges BleApi's card and load-credit calls to the etc.obu.data result types. A CPU card read is
 * copied field by field into a CardInformation, and the strings returned by the two load-credit
 * steps are cut into or stored as fields of a CreditForLoadResult. Both load-credit methods return
 * 0 on success and -1 on empty input or output; getCardInformation returns -1 for a null target
 * and otherwise passes on BleApi.ReadCpuCard's result.
 */
package com.lannovio.bluetooth.manage;

import etc.obu.data.CardInformation;
import etc.obu.data.CreditForLoadResult;
import etc.obu.util.XData;
import etc.obu.util.XTimer;

public class InterfaceApi {
	private static void parseCardInformation(CpuCardInfo cardInfo, CardInformation cardInformation) {
		try {
			cardInformation.setCardId(cardInfo.CardID);
			cardInformation.setBalance(cardInfo.Money);
			cardInformation.setBalanceString(cardInfo.Balance);
			cardInformation.setCardType(cardInfo.CardType);
			cardInformation.setCardVersion(cardInfo.CardVersion); 
			cardInformation.setProvider(cardInfo.Provider);
			// Status is 1 when today, as a yyyyMMdd integer, lies before SignedDate or after
			// ExpiredDate, and 0 otherwise. The integer comparison orders correctly only when both
			// card dates are also yyyyMMdd. Any exception is printed, leaving the target partly
			// filled.
			int signedTime = XData.str_to_int(XTimer.datetimeString("yyyyMMdd"));
			if (signedTime < XData.str_to_int(cardInfo.SignedDate) || signedTime > XData.str_to_int(cardInfo.ExpiredDate)) {
				cardInformation.setCardStatus(1);
			}
			else {
				cardInformation.setCardStatus(0);
			}
			cardInformation.setSignedDate(cardInfo.SignedDate); 
			cardInformation.setExpiredDate(cardInfo.ExpiredDate);
			cardInformation.setVehicleNumber(cardInfo.LicencePlateNumber);
			cardInformation.setUserType(cardInfo.UserType);
			cardInformation.setPlateColor(cardInfo.PlateColor); 
			cardInformation.setVehicleModel(cardInfo.VehicleModel);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static int getCardInformation(CardInformation cardInformation) {
		if (cardInformation == null)
			return (-1);
		CpuCardInfo cardInfo = new CpuCardInfo();
		// The target is filled only when the read returns 0.
		int res = BleApi.ReadCpuCard(cardInfo);
		if (res == 0)
			parseCardInformation(cardInfo, cardInformation);
		return (res);
	}
	
	public static int loadCreditGetMac1(int loadMoney, String cardNo, String terminal_no, String transTime, String keyIndex, CreditForLoadResult creditForLoadResult) {
		String preLoad = BleApi.loadCreditGetMac1(loadMoney, cardNo, terminal_no, transTime, keyIndex);
		if (preLoad == null || preLoad.length() == 0)
			return (-1);
		// The reply must have at least 32 characters, split as 8, 4, 2, 2, 8 and 8. A shorter
		// non-empty reply makes substring throw.
		creditForLoadResult.creditSetOldMoney(preLoad.substring(0, 8));
		creditForLoadResult.creditSetPaySerial(preLoad.substring(8, 12));
		creditForLoadResult.creditSetKeyVersion(preLoad.substring(12, 14));
		creditForLoadResult.creditSetSuanfaId(preLoad.substring(14, 16));
		creditForLoadResult.creditSetRand(preLoad.substring(16, 24));
		creditForLoadResult.creditSetMac1(preLoad.substring(24, 32));
		return (0);
	}
	
	public static int loadCreditWriteCard(String tac, CreditForLoadResult creditForLoadResult) {
		if (tac == null || tac.length() == 0)
			return (-1);
		// An empty tac is rejected before BleApi is called, and a non-empty reply is stored whole
		// as the TAC.
		String postLoad = BleApi.loadCreditWriteCard(tac);
		if (postLoad == null || postLoad.length() == 0)
			return (-1);
		creditForLoadResult.creditSetTac(postLoad);
		return (0);
	}
}
