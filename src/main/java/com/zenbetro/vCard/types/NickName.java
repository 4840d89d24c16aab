package com.zenbetro.vCard.types;

/** The nickname field of a vCard
 */

public class NickName
extends Type
{
  
  /** Returns the nickname
   *
   *  @return the nickname, "" if it is not set
   */
  public String getNickName()
  {
    return getValue(0);
  }
  
  /** Sets the nickname
   *
   *  @param v the nickname
   */
  public void setNickName(String v)
  {
    // Null or "" empties the field, as trimming drops the value.
    setValue(0, v);
  }
}
