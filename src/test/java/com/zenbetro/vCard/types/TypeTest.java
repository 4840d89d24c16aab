/*
 * Checks the rules Type gives every field class: escaping in parseValues and getFormattedValues,
 * dropping trailing empty values, parameter parsing and matching, and cloning with class-sensitive
 * equality.
 */
package com.zenbetro.vCard.types;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** The rules of the field classes that the card's jobs rest on.
 */

public class TypeTest
{
  
  @Test
  public void escapedValuesRoundTrip()
  {
    Org org = new Org();
    // As Java text this reads R&D\; Sales;C:\\tmp;\n. The escaped semicolon stays in the first
    // value, the doubled backslash becomes one, and a backslash before n escapes nothing, so both
    // characters are kept.
    org.parseValues("R&D\\; Sales;C:\\\\tmp;\\n");
    assertEquals(Arrays.asList("R&D; Sales", "C:\\tmp", "\\n"), org.getValues());
    Org copy = new Org();
    // Formatting escapes the semicolon and backslash again, so parsing the result gives the same
    // list.
    copy.parseValues(org.getFormattedValues());
    assertEquals(org.getValues(), copy.getValues());
  }
  
  @Test
  public void trailingEmptyValuesDrop()
  {
    Name name = new Name();
    // Five values are parsed, then trimValues drops the three empty ones at the end.
    name.parseValues("Doe;Jane;;;");
    assertEquals(Arrays.asList("Doe", "Jane"), name.getValues());
    // Setting index 4 pads indices 2 and 3 with "".
    name.setSuffixes("Jr.");
    assertEquals("Doe;Jane;;;Jr.", name.getFormattedValues());
    assertEquals("", name.getPrefixes());
    name.setSuffixes(null);
    assertEquals("Doe;Jane", name.getFormattedValues());
    // The empty string parses to one "" value, which trimValues removes.
    name.parseValues("");
    assertTrue(name.isEmpty());
  }
  
  @Test
  public void parametersMatchIgnoringCaseAndSkipNull()
  {
    // Splitting gives "", "work", "", "CELL", and the empty pieces are skipped; the null values
    // leave the field empty even though it has parameters.
    Telephone tel = new Telephone(";work;;CELL", null);
    assertEquals("work;CELL", tel.getFormattedParameters());
    assertTrue(tel.hasParameters(new String [] { "WORK", null, "cell" }));
    assertFalse(tel.hasParameters(new String [] { "WORK", "HOME" }));
    tel.addParameter(null);
    assertEquals("work;CELL", tel.getFormattedParameters());
    assertTrue(tel.isEmpty());
    assertTrue(new Email("pref", "a@b.example").isPreffered());
  }
  
  @Test
  public void cloneIsDeepAndEqualsNeedsSameClass()
  {
    Email email = new Email("WORK", "a@b.example");
    Email copy = (Email) email.clone();
    assertEquals(email, copy);
    assertEquals(email.hashCode(), copy.hashCode());
    copy.addParameter("PREF");
    copy.parseValues("c@d.example");
    assertEquals("WORK", email.getFormattedParameters());
    assertEquals("a@b.example", email.getEmail());
    assertNotEquals(email, copy);
    // equals needs the same class, but equalsValues compares only the value lists.
    assertNotEquals(new Telephone(null, "x"), new Email(null, "x"));
    assertTrue(new Telephone(null, "x").equalsValues(new Email(null, "x").getValues()));
  }
}
