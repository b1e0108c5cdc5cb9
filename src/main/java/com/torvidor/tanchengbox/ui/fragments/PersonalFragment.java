/*
 * Declares PersonalFragment as a plain class with no fields or methods.
 */
package com.torvidor.tanchengbox.ui.fragments;

public class PersonalFragment{
}
