/*
 * Tests the card's accessors, its email, telephone and address lists, cloning, equality, iteration
 * order and the new-card marker. Each test method builds its own cards. The filled helper makes a
 * fresh card on every call, so tests can change one result and compare it against another call.
 */
package com.zenbetro.vCard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.zenbetro.vCard.types.Address;
import com.zenbetro.vCard.types.Email;
import com.zenbetro.vCard.types.Name;
import com.zenbetro.vCard.types.Org;
import com.zenbetro.vCard.types.Telephone;
import com.zenbetro.vCard.types.Title;
import com.zenbetro.vCard.types.Version;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

/** One test a job of the card.
 */

public class VCardTest
{
  
  /**
   * Builds a card with two Org values, two emails with the PREF one second, one WORK telephone and
   * one HOME address.
   */
  private static VCard filled()
  {
    VCard card = new VCard();
    card.setFN("Jane Doe");
    card.setFamilyName("Doe");
    card.setGivenName("Jane");
    card.setTitle("Engineer");
    Org org = new Org();
    // The unescaped semicolon splits this into the two values "Acme" and "R&D".
    org.parseValues("Acme;R&D");
    card.setOrg(org);
    card.addEmail("jane@work.example");
    card.addEmail(new Email("PREF", "jane@home.example"));
    card.addTelephone(new Telephone("WORK", "+1 555 0100"));
    // Parses to four values, so index 3 holds "Springfield".
    card.addAddress(new Address("HOME", ";;1 Main St;Springfield"));
    return card;
  }
  
  @Test
  public void simpleFieldsFromStrings()
  {
    VCard card = new VCard();
    card.setFN("Dr. Jane Q. Doe Jr.");
    card.setFamilyName("Doe");
    card.setGivenName("Jane");
    card.setAdditionalName("Q.");
    card.setNamePrefixes("Dr.");
    card.setNameSuffixes("Jr.");
    card.setNick("JD");
    card.setTitle("Engineer");
    card.setU("https://jane.example");
    card.setV("3.0");
    assertEquals("Dr. Jane Q. Doe Jr.", card.getFN());
    assertEquals("Doe;Jane;Q.;Dr.;Jr.", card.getName().getFormattedValues());
    assertEquals("Jane", card.getGivenName());
    assertEquals("JD", card.getNick());
    assertEquals("Engineer", card.getTitleValue());
    assertEquals("https://jane.example", card.getU());
    assertEquals("3.0", card.getV());
    
    // Changing this Title after passing it to the card must not reach the card, so the card is
    // expected to keep a copy.
    Title title = new Title();
    title.setTitle("R&D; Sales");
    card.setTitle(title);
    Name name = new Name();
    // The semicolon is stored inside one value here, so getFamilyName returns it as is.
    name.setFamily("O;Brien");
    card.setName(name);
    title.setTitle("changed");
    assertEquals("R&D; Sales", card.getTitleValue());
    assertEquals("O;Brien", card.getFamilyName());
    assertNotSame(name, card.getName());
    // Setting a null Title is expected to leave an empty Title rather than null.
    card.setTitle((Title) null);
    assertTrue(card.getTitle().isEmpty());
  }
  
  @Test
  public void emails()
  {
    VCard card = new VCard();
    // A new card is expected to hold one empty email, which clearEmail removes before the null
    // adds are checked.
    assertEquals("", card.getCommonStringEmail());
    assertEquals(1, card.getEmailsList().size());
    card.clearEmail();
    assertFalse(card.addEmail((String) null));
    assertFalse(card.addEmail((Email) null));
    card.addEmail("jane@work.example");
    card.addEmail(new Email("HOME", "jane@home.example"));
    // With no PREF email, the common email falls back to the first one added.
    assertFalse(card.hasPrefferedEmail());
    assertEquals("jane@work.example", card.getCommonEmail().getEmail());
    card.addEmail(new Email("HOME;PREF", "jd@home.example"));
    assertEquals("jd@home.example", card.getCommonStringEmail());
    // Lookup by address ignores case and returns the stored object itself.
    assertSame(card.getPrefferedEmail(), card.getEmail("JD@HOME.example"));
    assertTrue(card.containsEmailValue("Jane@Work.Example"));
    // "home" matches HOME ignoring case, and the first matching email in insertion order wins over
    // the later HOME;PREF one.
    assertEquals("jane@home.example", card.getStringEmail(new String [] { "home" }));
    assertNull(card.getStringEmail(new String [] { "WORK" }));
    card.clearEmail();
    assertTrue(card.getEmails().isEmpty());
  }
  
  @Test
  public void telephones()
  {
    VCard card = new VCard();
    // getWorkTelephone creates the WORK telephone on first call and returns that same object
    // afterwards, also when given a null extra parameter.
    Telephone work = card.getWorkTelephone();
    work.parseValues("+1 555 0100");
    assertSame(work, card.getWorkTelephone());
    assertSame(work, card.getWorkTelephone(null));
    assertEquals(1, card.getTelephonesList().size());
    // Adds a HOME telephone with CELL as an extra parameter; with the string add this makes three.
    card.getHomeTelephone("CELL").parseValues("+1 555 0199");
    assertTrue(card.addTelephone("+1 555 0123"));
    assertEquals(3, card.getTelephonesList().size());
    
    // containsTelephoneValue compares values only, while containsTelephone also needs equal
    // parameters, so HOME fails and WORK matches.
    assertTrue(card.containsTelephoneValue(new Telephone("HOME", "+1 555 0100")));
    assertFalse(card.containsTelephone(new Telephone("HOME", "+1 555 0100")));
    assertTrue(card.containsTelephone(new Telephone("WORK", "+1 555 0100")));
    assertTrue(card.containsTelephoneValue("+1 555 0123"));
    assertEquals("+1 555 0199", card.getStringTelepone(new String [] { "cell" }));
    assertNull(card.getStringTelepone(new String [] { "FAX" }));
  }
  
  @Test
  public void addresses()
  {
    VCard card = new VCard();
    // The WORK address is created empty on first call and counts in the list size of 2 below.
    Address work = card.getWorkAddress();
    assertSame(work, card.getWorkAddress());
    assertTrue(card.addAddress(new Address("HOME", ";;1 Main St;Springfield")));
    assertFalse(card.addAddress(null));
    assertEquals(2, card.getAddressesList().size());
    assertEquals("Springfield", ((String) card.getAddress(new String [] { "HOME" }).getValues().get(3)));
    // As with telephones, the value check ignores the WORK parameter but the full check does not.
    assertTrue(card.containsAddressValue(new Address("WORK", ";;1 Main St;Springfield")));
    assertFalse(card.containsAddress(new Address("WORK", ";;1 Main St;Springfield")));
    assertNull(card.getAddress(new String [] { "POSTAL" }));
  }
  
  @Test
  public void cloneIsDeepAndSkipsEmptyEntries()
  {
    VCard card = filled();
    card.setV("3.0");
    assertEquals(card, card.clone());
    // Adds an empty WORK address; the copy's single address shows that clone leaves empty entries
    // out.
    card.getWorkAddress();
    VCard copy = (VCard) card.clone();
    assertEquals("3.0", copy.getV());
    assertEquals(1, copy.getAddressesList().size());
    // Changing the copy's name, org and common email must leave the original untouched, so clone
    // copies each field.
    copy.setFN("Someone Else");
    copy.getOrg().parseValues("Other");
    copy.getCommonEmail().parseValues("x@y.example");
    assertEquals("Jane Doe", card.getFN());
    assertEquals("Acme;R&D", card.getOrg().getFormattedValues());
    assertEquals("jane@home.example", card.getCommonStringEmail());
  }
  
  @Test
  public void equalsComparesEveryField()
  {
    assertEquals(filled(), filled());
    VCard other = filled();
    // One org value against two is enough to make the cards unequal.
    other.getOrg().parseValues("Acme");
    assertNotEquals(filled(), other);
    other = filled();
    Version version = new Version();
    version.setVersion("4.0");
    other.setVersion(version);
    assertNotEquals(filled(), other);
    other = filled();
    other.addEmail("extra@work.example");
    assertNotEquals(filled(), other);
    // A VCard is expected not to equal a plain VCard_old, while two empty VCard_old instances are
    // equal.
    assertFalse(filled().equals(new VCard_old()));
    VCard_old old = new VCard_old();
    assertTrue(old.equals(old));
    assertEquals(old, new VCard_old());
  }
  
  @Test
  public void iterateAllGivesNonEmptyFieldsInOrder()
  {
    VCard card = filled();
    card.getHomeTelephone();
    card.setV("3.0");
    List classes = new ArrayList();
    for (Iterator it = card.iterateAll(); it.hasNext(); )
      classes.add(it.next().getClass().getSimpleName());
    // The expected order is a fixed field order, not the order in which filled set the fields.
    assertEquals("[Org, Email, Email, Telephone, Telephone, Address, Version, Title, Name, FormattedName]",
                 classes.toString());
  }
  
  @Test
  public void pointerMarksNewCard()
  {
    VCard card = new VCard();
    // A new card is not marked new; only the pointer value "new" sets the mark, and any other
    // value clears it.
    assertFalse(card.isNew());
    card.setPointer("new");
    assertTrue(card.isNew());
    card.setPointer("modified");
    assertFalse(card.isNew());
  }
}
