package com.zenbetro.vCard.types;

/** An address field of a vCard: its values are the address components.
 */

public class Address
extends Type
{
  
  /** Constructor of an empty address
   */
  public Address()
  {
  }
  
  /** Constructor of an address parsed from strings
   *
   *  @param parameters parameters joined by the parameter delimiter, or null
   *  @param values address components joined by the structure delimiter, or null
   */
  public Address(String parameters, String values)
  {
    // Components keep their positions: ";;1 Main St;Springfield" puts the city at index 3.
    super(parameters, values);
  }
}
