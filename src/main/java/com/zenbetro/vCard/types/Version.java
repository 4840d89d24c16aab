package com.zenbetro.vCard.types;

/** The version field of a vCard
 */

public class Version
extends Type
{
  
  /** Returns the version
   *
   *  @return the version, "" if it is not set
   */
  public String getVersion()
  {
    return getValue(0);
  }
  
  /** Sets the version
   *
   *  @param v the version
   */
  public void setVersion(String v)
  {
    // Null or "" leaves the field empty after trimming.
    setValue(0, v);
  }
}
