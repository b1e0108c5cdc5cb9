/*
 * Holds an empty activity class with no fields or behaviour.
 */
package com.torvidor.tanchengbox.ui.activitys;

public class OilCardActivity {}
