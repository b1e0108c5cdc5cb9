/*
 * Holds card fields as public mutable strings plus the Money amount and the CpuCard flag; init
 * sets every string to empty, Money to 0 and CpuCard to false, so a reused instance keeps nothing
 * from an earlier read.
 */
package com.lannovio.bluetooth.manage;

/**
 * Data read from the card's 1001 application: file 0015 fields, balance, and the card kind.
 */
public class CpuCardInfo {
	public String CardID;
	public String Balance;
	public String CardType;
	public String CardVersion;
	public String Provider;
	public String SignedDate;
	public String ExpiredDate;
	public String LicencePlateNumber;
	public String UserType;
	public String PlateColor;
	public String VehicleModel;
	public String Uid;
	public int Money;
	public boolean CpuCard;

	public void init() {
		CardID = "";
		Balance = "";
		CardType = "";
		CardVersion = "";
		Provider = "";
		SignedDate = "";
		ExpiredDate = "";
		LicencePlateNumber = "";
		UserType = "";
		PlateColor = "";
		VehicleModel = "";
		Uid = "";
		Money = 0;
		CpuCard = false;
	}
}
