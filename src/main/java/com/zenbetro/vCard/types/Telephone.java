package com.zenbetro.vCard.types;

/** A telephone field of a vCard
 */

public class Telephone
extends Type
{
  
  /** Constructor of an empty telephone
   */
  public Telephone()
  {
  }
  
  /** Constructor of a telephone parsed from strings
   *
   *  @param parameters parameters joined by the parameter delimiter, or null
   *  @param values the telephone number, or null
   */
  public Telephone(String parameters, String values)
  {
    // The number is value 0; parameters such as WORK are what lookups by parameter match.
    super(parameters, values);
  }
  
  /** Returns the telephone number
   *
   *  @return the number, "" if it is not set
   */
  public String getTelehone()
  {
    return getValue(0);
  }
}
