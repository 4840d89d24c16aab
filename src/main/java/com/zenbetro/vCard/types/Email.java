package com.zenbetro.vCard.types;

/** An email field of a vCard
 */

public class Email
extends Type
{
  
  /** Constructor of an empty email
   */
  public Email()
  {
  }
  
  /** Constructor of an email parsed from strings
   *
   *  @param parameters parameters joined by the parameter delimiter, or null
   *  @param values the email address, or null
   */
  public Email(String parameters, String values)
  {
    super(parameters, values);
  }
  
  /** Returns the email address
   *
   *  @return the address, "" if it is not set
   */
  public String getEmail()
  {
    // Only value 0 is read, so an email with no values gives "".
    return getValue(0);
  }
  
  /** Returns true if the email has the PREF parameter
   *
   *  @return true if the email is preffered, false in other case.
   */
  public boolean isPreffered()
  {
    // Matching ignores case, so "pref" also counts.
    return hasParameters(new String [] { "PREF" });
  }
}
