package com.lannovio.bluetooth.manage;

/**
 * Driver of the cvpki ESAM (ATR history "cvpki"). It answers the same PKI commands as the PSPKI
 * ESAM, so it is pki under the name its callers use.
 */
public class cvchip extends pki {
}
