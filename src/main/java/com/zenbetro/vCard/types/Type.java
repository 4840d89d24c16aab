package com.zenbetro.vCard.types;

import com.zenbetro.vCard.VCard_old;

import java.util.ArrayList;
import java.util.List;

/** One field of a vCard: a list of parameters (such as WORK, HOME, PREF)
 *  and a list of values (the components of a structured field).
 */

public abstract class Type
implements Cloneable
{
  
  /**
   * A backslash escapes only a following backslash or delimiter; before any other character it
   * stays.
   */
  private static final char ESCAPE = '\\';
  /**
   * Escaping and splitting work on this single character.
   */
  private static final char DELIMITER = VCard_old.STRUCTURE_DELIMITER.charAt(0);
  
  private List parameters = new ArrayList();
  private List values = new ArrayList();
  
  /** Constructor of an empty field
   */
  protected Type()
  {
  }
  
  /** Constructor of a field parsed from strings
   *
   *  @param params parameters joined by the parameter delimiter, or null
   *  @param vals values joined by the structure delimiter, or null
   */
  protected Type(String params, String vals)
  {
    parseParameters(params);
    parseValues(vals);
  }
  
  /** Sets the parameters from a string; empty pieces are skipped.
   *
   *  @param s parameters joined by the parameter delimiter, or null for none
   */
  public void parseParameters(String s)
  {
    // Each call replaces the parameters. Example: ";work;;CELL" gives work and CELL.
    parameters.clear();
    if (s == null) return;
    String [] pieces = s.split(String.valueOf(VCard_old.PARAMETER_DELIMITER));
    for (int i = 0 ; i < pieces.length ; i++)
      if (pieces[i].length() > 0)
        parameters.add(pieces[i]);
  }
  
  /** Returns the parameters joined by the parameter delimiter
   *
   *  @return the parameters, "" when there are none
   */
  public String getFormattedParameters()
  {
    return String.join(String.valueOf(VCard_old.PARAMETER_DELIMITER), parameters);
  }
  
  /** Sets the values from a string, split at each structure delimiter that no
   *  backslash escapes. Trailing empty values are dropped.
   *
   *  @param s values joined by the structure delimiter, or null for none
   */
  public void parseValues(String s)
  {
    values.clear();
    if (s == null) return;
    StringBuilder value = new StringBuilder();
    for (int i = 0 ; i < s.length() ; i++)
    {
      char c = s.charAt(i);
      // A final lone backslash stays literal; ++i skips past the escaped character.
      if (c == ESCAPE && i + 1 < s.length()
          && (s.charAt(i + 1) == ESCAPE || s.charAt(i + 1) == DELIMITER))
        value.append(s.charAt(++i));
      else if (c == DELIMITER)
      {
        values.add(value.toString());
        value.setLength(0);
      }
      else
        value.append(c);
    }
    // The last value has no delimiter after it; for "" this adds one empty value that trimming
    // removes.
    values.add(value.toString());
    // Example: "Doe;Jane;;;" trims from five values to Doe and Jane.
    trimValues();
  }
  
  /** Returns the values joined by the structure delimiter, each with the
   *  backslash and the delimiter escaped.
   *
   *  @return the formatted values
   */
  public String getFormattedValues()
  {
    StringBuilder s = new StringBuilder();
    for (int i = 0 ; i < values.size() ; i++)
    {
      if (i > 0)
        s.append(DELIMITER);
      String v = (String) values.get(i);
      for (int j = 0 ; j < v.length() ; j++)
      {
        // Escaping both characters lets parseValues rebuild the same list.
        if (v.charAt(j) == ESCAPE || v.charAt(j) == DELIMITER)
          s.append(ESCAPE);
        s.append(v.charAt(j));
      }
    }
    return s.toString();
  }
  
  /** Returns the list of values
   *
   *  @return the values
   */
  public List getValues()
  {
    // This is the field's own list: changes made through it skip trimming.
    return values;
  }
  
  /** Returns true if the given list holds the same values in the same order
   *
   *  @param l list of values
   *  @return true if the values are equal, false in other case.
   */
  public boolean equalsValues(List l)
  {
    return values.equals(l);
  }
  
  /** Adds a parameter; null is skipped.
   *
   *  @param p parameter to add
   */
  public void addParameter(String p)
  {
    if (p != null)
      parameters.add(p);
  }
  
  /** Returns true if every given parameter is among the field's own, ignoring
   *  case; null parameters are skipped.
   *
   *  @param params parameters to look for
   *  @return true if the field has all of them, false in other case.
   */
  public boolean hasParameters(String [] params)
  {
    // An empty array, or one holding only nulls, gives true.
    for (int i = 0 ; i < params.length ; i++)
    {
      if (params[i] == null) continue;
      boolean found = false;
      for (int j = 0 ; j < parameters.size() && !found ; j++)
        found = params[i].equalsIgnoreCase((String) parameters.get(j));
      if (!found) return false;
    }
    return true;
  }
  
  /** Returns true if the field has no non-empty value; parameters don't count.
   *
   *  @return true if the field is empty, false in other case.
   */
  public boolean isEmpty()
  {
    // Trimming keeps the last value non-empty, so any value left makes the field non-empty.
    return values.isEmpty();
  }
  
  /** Removes all parameters and values
   */
  public void clear()
  {
    parameters.clear();
    values.clear();
  }
  
  /** Copies the field with lists of its own
   *
   *  @return the copy
   */
  public Object clone()
  {
    try
    {
      Type t = (Type) super.clone();
      // Strings are immutable, so new lists make the copy independent.
      t.parameters = new ArrayList(parameters);
      t.values = new ArrayList(values);
      return t;
    }
    catch (CloneNotSupportedException e)
    {
      throw new AssertionError(e);
    }
  }
  
  /** Returns true if the object is a field of the same class with the same
   *  parameters and values
   *
   *  @param o the object to compare
   *  @return true if equal, false in other case.
   */
  public boolean equals(Object o)
  {
    // Comparing classes makes an Email differ from a Telephone with the same lists; parameter
    // order and case count.
    if (o == null || o.getClass() != getClass()) return false;
    Type t = (Type) o;
    return parameters.equals(t.parameters) && values.equals(t.values);
  }
  
  /** Returns a hash code that matches equals
   *
   *  @return the hash code
   */
  public int hashCode()
  {
    return 31 * parameters.hashCode() + values.hashCode();
  }
  
  /** Returns value i
   *
   *  @param i index of the value
   *  @return the value, "" if it is not there
   */
  protected String getValue(int i)
  {
    return (i < values.size()) ? (String) values.get(i) : "";
  }
  
  /** Sets value i, padding the values with "" as needed
   *
   *  @param i index of the value
   *  @param v the value; null counts as ""
   */
  protected void setValue(int i, String v)
  {
    // Example: setting index 4 on Doe, Jane pads two empty values before Jr.; setting it to null
    // then trims back to Doe, Jane.
    while (values.size() <= i)
      values.add("");
    values.set(i, (v == null) ? "" : v);
    trimValues();
  }
  
  private void trimValues()
  {
    while (!values.isEmpty() && ((String) values.get(values.size() - 1)).length() == 0)
      values.remove(values.size() - 1);
  }
}
