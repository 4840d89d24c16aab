package com.zenbetro.vCard.types;

/** The organization field of a vCard: its values are the organization name
 *  and its units.
 */

public class Org
extends Type
{
}
