package com.zenbetro.vCard;

/** Holds the fields of a vCard. This is the card under its current name; all
 *  of its members stand in VCard_old.
 */

public class VCard
extends VCard_old
{
}
