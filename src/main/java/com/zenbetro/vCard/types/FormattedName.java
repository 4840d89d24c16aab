package com.zenbetro.vCard.types;

/** The formatted name field of a vCard
 */

public class FormattedName
extends Type
{
  
  /** Returns the formatted name
   *
   *  @return the formatted name, "" if it is not set
   */
  public String getFormattedName()
  {
    return getValue(0);
  }
  
  /** Sets the formatted name
   *
   *  @param v the formatted name
   */
  public void setFormattedName(String v)
  {
    // Setting null or "" empties the field, since trimming drops a trailing empty value.
    setValue(0, v);
  }
}
