/*
 * Builds a card through its setters and add methods, prints each field that iterateAll yields as
 * class name, bracketed parameters and escaped values, then prints the common email and compares a
 * clone with the card.
 */
import com.zenbetro.vCard.VCard;
import com.zenbetro.vCard.types.Address;
import com.zenbetro.vCard.types.Email;
import com.zenbetro.vCard.types.Telephone;
import com.zenbetro.vCard.types.Type;

import java.util.Iterator;

/** Fills a vCard, prints its fields, and clones it.
 */

public class VCardExample
{
  
  /** Runs the example
   *
   *  @param args not used
   */
  public static void main(String [] args)
  {
    VCard card = new VCard();
    card.setFN("Dr. Jane Doe");
    card.setFamilyName("Doe");
    card.setGivenName("Jane");
    card.setNamePrefixes("Dr.");
    card.setTitle("Head of R&D; Sales");
    card.addEmail("jane@work.example");
    card.addEmail(new Email("PREF", "jane@home.example"));
    card.addTelephone(new Telephone("WORK", "+1 555 0100"));
    card.addTelephone(new Telephone("HOME", "+1 555 0199"));
    // The values parse to seven components: two empty ones, then "1 Main St", "Springfield", "",
    // "12345" and "USA".
    card.addAddress(new Address("WORK", ";;1 Main St;Springfield;;12345;USA"));
    
    Iterator it = card.iterateAll();
    while (it.hasNext())
    {
      Type t = (Type) it.next();
      System.out.println(t.getClass().getSimpleName() + " [" + t.getFormattedParameters() + "] "
                         + t.getFormattedValues());
    }
    System.out.println("Common email: " + card.getCommonStringEmail());
    
    // clone returns Object, so the cast is needed.
    VCard copy = (VCard) card.clone();
    System.out.println("Copy equals card: " + copy.equals(card));
  }
}
