package com.zenbetro.vCard.types;

/** The title field of a vCard
 */

public class Title
extends Type
{
  
  /** Returns the title
   *
   *  @return the title, "" if it is not set
   */
  public String getTitle()
  {
    return getValue(0);
  }
  
  /** Sets the title
   *
   *  @param v the title
   */
  public void setTitle(String v)
  {
    // Null or "" empties the field, as trimming drops the value.
    setValue(0, v);
  }
}
