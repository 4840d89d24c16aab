package com.zenbetro.vCard.types;

/** The structured name field of a vCard: family name, given name, additional
 *  names, prefixes and suffixes, in that order.
 */

public class Name
extends Type
{
  
  /**
   * Indexes follow the component order of the structured name; setting a later one pads the
   * earlier ones with empty values.
   */
  private static final int FAMILY = 0;
  private static final int GIVEN = 1;
  private static final int ADDITIONAL = 2;
  private static final int PREFIXES = 3;
  private static final int SUFFIXES = 4;
  
  /** Returns the family name
   *
   *  @return family name, "" if it is not set
   */
  public String getFamily()
  {
    return getValue(FAMILY);
  }
  
  /** Sets the family name
   *
   *  @param v family name
   */
  public void setFamily(String v)
  {
    setValue(FAMILY, v);
  }
  
  /** Returns the given name
   *
   *  @return given name, "" if it is not set
   */
  public String getGiven()
  {
    return getValue(GIVEN);
  }
  
  /** Sets the given name
   *
   *  @param v given name
   */
  public void setGiven(String v)
  {
    setValue(GIVEN, v);
  }
  
  /** Returns the additional names
   *
   *  @return additional names, "" if they are not set
   */
  public String getAdditional()
  {
    return getValue(ADDITIONAL);
  }
  
  /** Sets the additional names
   *
   *  @param v additional names
   */
  public void setAdditional(String v)
  {
    setValue(ADDITIONAL, v);
  }
  
  /** Returns the name prefixes
   *
   *  @return prefixes, "" if they are not set
   */
  public String getPrefixes()
  {
    return getValue(PREFIXES);
  }
  
  /** Sets the name prefixes
   *
   *  @param v prefixes
   */
  public void setPrefixes(String v)
  {
    // An empty prefix set while suffixes remain stays as an empty component.
    setValue(PREFIXES, v);
  }
  
  /** Returns the name suffixes
   *
   *  @return suffixes, "" if they are not set
   */
  public String getSuffixes()
  {
    return getValue(SUFFIXES);
  }
  
  /** Sets the name suffixes
   *
   *  @param v suffixes
   */
  public void setSuffixes(String v)
  {
    // Setting the suffixes to null or "" also trims any empty components before them.
    setValue(SUFFIXES, v);
  }
}
