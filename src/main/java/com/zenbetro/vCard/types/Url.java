package com.zenbetro.vCard.types;

/** The URL field of a vCard
 */

public class Url
extends Type
{
  
  /** Returns the URL
   *
   *  @return the URL, "" if it is not set
   */
  public String getUrl()
  {
    return getValue(0);
  }
  
  /** Sets the URL
   *
   *  @param v the URL
   */
  public void setUrl(String v)
  {
    // Null or "" leaves the field empty after trimming.
    setValue(0, v);
  }
}
