package com.zenbetro.vCard;

import com.zenbetro.vCard.types.Address;
import com.zenbetro.vCard.types.Email;
import com.zenbetro.vCard.types.FormattedName;
import com.zenbetro.vCard.types.Name;
import com.zenbetro.vCard.types.NickName;
import com.zenbetro.vCard.types.Org;
import com.zenbetro.vCard.types.Telephone;
import com.zenbetro.vCard.types.Title;
import com.zenbetro.vCard.types.Url;
import com.zenbetro.vCard.types.Version;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Vector;

/** Holds the fields of a vCard.
 */

public class VCard_old
implements Cloneable
{
  
  public static final String BEGIN_VCARD = "BEGIN:VCARD";
  public static final String END_VCARD = "END:VCARD";
  public static final char GROUP_DELIMITER = '.';
  public static final String VALUE_DELIMITER = ":";
  public static final char PARAMETER_DELIMITER = ';';
  public static final char TYPE_DELIMITER = ';';
  public static final String STRUCTURE_DELIMITER = ";";
  public static final char ITEM_DELIMITER = ',';
  
  //Variables field
  private FormattedName formattedName;
  private Name name;
  private NickName nick;
  private Url url;
  private Version version;
  private Title title;
  private Org org;
  private List emails;
  private List telephones;
  private List addresses;
  
  // special var
  /** <p> Paramterized non-standart tag
   */
  private String pointer;
  
  /** Constructor
   */
  public VCard_old()
  {
    init();
  }
  
  // Public methods -----------------------------------------------
  /** Returns true if given object is equal to this object
   *
   *  @param o the object to check equality to.
   *  @return true if objects are equal, false in other case.
   */
  public boolean equals (Object o)
  {
    // Any argument that is not a VCard_old (or a VCard) makes the cast throw and the method return
    // false. A null argument returns false too.
    if (o == null) return false;
    VCard_old vc = null;
    try
    {
      vc = (VCard_old) o;
    }
    catch (ClassCastException e)
    {
      return false;
    }
    if (!getName().equals(vc.getName())) return false;
    if (!getNickName().equals(vc.getNickName())) return false;
    if (!getTitle().equals(vc.getTitle())) return false;
    if (!getFormattedName().equals(vc.getFormattedName())) return false;
    if (!getUrl().equals(vc.getUrl())) return false;
    if (!getVersion().equals(vc.getVersion())) return false;
    if (!getOrg().equals(vc.getOrg())) return false;
    // The list checks use containsAll both ways, so duplicates and order are ignored.
    if (!vc.getEmailsList().containsAll(emails)) return false;
    if (!emails.containsAll(vc.getEmailsList())) return false;
    if (!vc.getAddressesList().containsAll(addresses)) return false;
    if (!addresses.containsAll(vc.getAddressesList())) return false;
    if (!vc.getTelephonesList().containsAll(telephones)) return false;
    if (!telephones.containsAll(vc.getTelephonesList())) return false;
    return true;
  }
  
  /** Returns list of addresses. It has to contain Address objects.
   *
   *  @return the list of addresses
   */
  public List getAddressesList()
  {
    return addresses;
  }
  
  /** Returns list of emails. It has to contain Email objects
   *
   *  @return the list of emails
   */
  public List getEmailsList()
  {
    return emails;
  }
  
  /** Returns list of telephones. It has to contain Telephone objects.
   *
   *  @return the list of telephones
   */
  public List getTelephonesList()
  {
    return telephones;
  }
  
  /** Copies the object. Every non-empty field is cloned into a new VCard.
   *
   *  @return the copy of given object
   */   
  public Object clone()
  {
    // The copy is a VCard, not a VCard_old. Empty fields and empty list entries are skipped, so the
    // copy keeps the fresh defaults the constructor gives it.
    VCard vcard = new VCard();
    if (!getFormattedName().isEmpty())
      vcard.setFormattedName( (FormattedName) getFormattedName().clone() );
    if (!getName().isEmpty())
      vcard.setName( (Name) getName().clone() );
    if (!getTitle().isEmpty())
      vcard.setTitle( (Title) getTitle().clone() );
    if (!getVersion().isEmpty())
      vcard.setVersion( (Version) getVersion().clone() );
    if (!getOrg().isEmpty())
      vcard.setOrg( (Org) getOrg().clone() );
    if (!getUrl().isEmpty())
      vcard.setUrl( (Url) getUrl().clone() );
    if (!getNickName().isEmpty())
      vcard.setNickName( (NickName) getNickName().clone() );
    
    ListIterator it = emails.listIterator();
    Email m = null;
    while (it.hasNext())
    {
      // Every element is cast to Email, so a list that was filled through getEmailsList() with
      // another type throws ClassCastException here.
      m = (Email) it.next();
      if (!m.isEmpty())
        vcard.addEmail((Email) m.clone());
    }
    
    it = addresses.listIterator();
    Address a = null;
    while (it.hasNext())
    {
      a = (Address) it.next();
      if (!a.isEmpty())
        vcard.addAddress((Address) a.clone());
    }
    
    it = telephones.listIterator();
    Telephone t = null;
    while (it.hasNext())
    {
      t = (Telephone) it.next();
      if (!t.isEmpty())
        vcard.addTelephone((Telephone) t.clone());
    }
    return vcard;
  }
  
  /** Returns an iterator over all non-empty fields of this object
   *
   *  @return iterator over the fields of this object
   */
  public Iterator iterateAll()
  {
    // The order of the result is fixed: Org, then emails, telephones and addresses in list order,
    // then Version, Url, Title, Name, FormattedName and NickName. Callers that write the fields
    // out in sequence depend on this order.
    List allTypes = new ArrayList();
    // The org field is read directly rather than through getOrg(). A null passed to setOrg
    // therefore makes this line throw NullPointerException.
    if (!org.isEmpty())
      allTypes.add(org);
    if (!emails.isEmpty())
      allTypes.addAll(emails);
    if (!telephones.isEmpty())
      allTypes.addAll(telephones);
    if (!addresses.isEmpty())
      allTypes.addAll(addresses);
    
    if (!getVersion().isEmpty())
      allTypes.add(getVersion());
    if (!getUrl().isEmpty())
      allTypes.add(getUrl());
    if (!getTitle().isEmpty())
      allTypes.add(getTitle());
    if (!getName().isEmpty())
      allTypes.add(getName());
    if (!getFormattedName().isEmpty())
      allTypes.add(getFormattedName());
    if (!getNickName().isEmpty())
      allTypes.add(getNickName());
    
    return allTypes.iterator();
  }
  
  /** Gets the pointer
   *
   *  @return pointer
   */
  public String getPointer()
  {
    return pointer;
  }
  
  /** Sets a pointer.
   *
   *  @param p pointer.
   */
  public void setPointer(String p)
  {
    // Every call writes the new value to standard output.
    System.out.println("POINTER SET TO "+p);
    pointer = p;
  }
  
  /**
   *  @return true if it is a new contact and not modified, false in other case.
   */
  public boolean isNew()
  {
    // A null pointer gives false here, because equalsIgnoreCase returns false for null. The check
    // ignores case, so "new" and "New" also count as new.
    return "NEW".equalsIgnoreCase(getPointer());
  }
  
  /** Returns an Org field of the vCard
   *
   *  @return the Org field
   */  
  public Org getOrg()
  {
    return org;
  }
  
  /** Sets an org
   *
   *  @param o Org object
   */
  public void setOrg(Org o)
  {
    // Unlike the other setters, this stores the given reference itself rather than copying values
    // into the existing field. Null is accepted, and it later breaks clone, iterateAll and
    // getOrg().isEmpty() callers.
    org = o;
  }
  
  public Telephone getWorkTelephone()
  {
    String [] parameters = { "WORK" };
    // With add set to true, a telephone with no number and the WORK parameter is created and added
    // to the list when none matches. So a getter call can grow the list.
    return getTelephone(parameters, true);
  }
  
  public Telephone getWorkTelephone(String parameter)
  {
    // The parameter array is passed on whole. If parameter is null, the array holds a null entry,
    // which is then given to hasParameters and addParameter.
    String [] parameters = { "WORK", parameter };
    return getTelephone(parameters, true);
  }
  
  public Telephone getHomeTelephone(String parameter)
  {
    String [] parameters = { "HOME", parameter };
    return getTelephone(parameters, true);
  }
  public Telephone getHomeTelephone()
  {
    String [] parameters = { "HOME" };
    return getTelephone(parameters, true);
  }
  
  /** Gets the Telephone with given parameters
   *  @param parameters a String array of parameters to use
   *  @return Telephone with given parameter
   */
  public Telephone getTelephone(String [] parameters, boolean add)
  {
    Telephone tel = getTelephone(parameters);
    // When add is false and nothing matches, the result is null. When add is true, the result is
    // never null, and each call that finds no match appends exactly one new entry.
    if ((tel == null) && (add))
    {
      // Both constructor arguments are null, so the new entry carries only the parameters. Whether
      // it counts as empty depends on Telephone.isEmpty, which later decides whether clone and
      // iterateAll skip it.
      tel = new Telephone(null, null);
      for (int i = 0 ; i < parameters.length ; i++)
        tel.addParameter(parameters[i]);
      addTelephone(tel);
      return tel;
    }
    return tel;
  }
  
  /** Adds an Telephone to the list if it is not null
   *  @param  tel Telephone to add
   *  @return true if Telephone is succesfully added, false in other case.
   */
  public boolean addTelephone(Telephone tel)
  {
    return (tel == null) ? false : telephones.add(tel);
  }
  
  /** Adds new an Telephone to the list if it is not null
   *  @param  strTel telephone
   *  @return true if Telephone is succesfully added, false in other case.
   */
  public boolean addTelephone(String strTel)
  {
    // Null is refused, but an empty string is stored as a telephone. Duplicates are never checked
    // in any add method, so repeated calls add repeated entries.
    if (strTel == null) return false;
    Telephone tel = new Telephone(null, strTel);
    return telephones.add(tel);
  }
  
  public boolean containsTelephoneValue(Telephone tel)
  {
    Telephone t = null;
    ListIterator it = telephones.listIterator();
    while (it.hasNext())
    {
      t = (Telephone) it.next();
      // The comparison uses the values only, so a match ignores parameters such as WORK or HOME. A
      // null tel throws NullPointerException at tel.getValues().
      if (t.equalsValues(tel.getValues()))
        return true;
    }
    return false;
  }
  
  public boolean containsTelephone(Telephone tel)
  {
    Telephone t = null;
    ListIterator it = telephones.listIterator();
    while (it.hasNext())
    {
      t = (Telephone) it.next();
      if (t.equals(tel))
        return true;
    }
    return false;
  }
  
  public boolean containsTelephoneValue(String tel)
  {
    Telephone t = null;
    ListIterator it = telephones.listIterator();
    while (it.hasNext())
    {
      t = (Telephone) it.next();
      // The match ignores case. An entry whose getTelehone() returns null throws
      // NullPointerException here, before the argument is compared.
      if (t.getTelehone().equalsIgnoreCase(tel))
        return true;
    }
    return false;
  }
  
  
  /** Gets a Telephone with given parameters
   *  @param parameters a String array of parameters to use
   *  @return Telephone with given parameter, null if it does not exist.
   */
  public Telephone getTelephone(String [] parameters)
  {
    Telephone tel = null;
    ListIterator it = telephones.listIterator();
    while (it.hasNext())
    {
      tel = (Telephone) it.next();
      // Only the first matching entry is returned, in list order, even when several entries carry
      // the given parameters.
      if (tel.hasParameters(parameters))
        return tel;
    }
    return null;
  }
  
  /** Gets Telephone string (without parameters) with given parameters
   *  @param parameters a String array of parameters to use
   *  @return Telephone string with given parameter, null if it does not exist.
   */
  public String getStringTelepone(String [] parameters)
  {
    Telephone tel = getTelephone(parameters);
    return (tel == null) ? null : tel.getTelehone();
  }
  
  /** Adds an Email to the list if it is not null
   *  @param  email the email address to add
   *  @return true if email is succesfully added, false in other case.
   */
  public boolean addEmail(Email email)
  {
    return (email == null) ? false : emails.add(email);
  }
  
  public boolean containsEmailValue(Email email)
  {
    Email m = null;
    ListIterator it = emails.listIterator();
    while (it.hasNext())
    {
      m = (Email) it.next();
      if (m.equalsValues(email.getValues()))
        return true;
    }
    return false;
  }
  
  public boolean containsEmail(Email email)
  {
    Email m = null;
    ListIterator it = emails.listIterator();
    while (it.hasNext())
    {
      m = (Email) it.next();
      if (m.equals(email))
        return true;
    }
    return false;
  }
  
  public boolean containsEmailValue(String email)
  {
    Email m = null;
    ListIterator it = emails.listIterator();
    while (it.hasNext())
    {
      m = (Email) it.next();
      // A stored Email whose getEmail() returns null throws NullPointerException here.
      if (m.getEmail().equalsIgnoreCase(email))
        return true;
    }
    return false;
  }
  
  public Email getEmail(String email)
  {
    Email m = null;
    ListIterator it = emails.listIterator();
    while (it.hasNext())
    {
      m = (Email) it.next();
      // The lookup is case-insensitive, and it returns the first stored Email whose address
      // matches.
      if (m.getEmail().equalsIgnoreCase(email))
        return m;
    }
    return null;
  }
  
  /** Adds an Email to the list if it is not null
   *  @param  strMail the email string
   *  @return true if Email is succesfully added, false in other case.
   */
  public boolean addEmail(String strMail)
  {
    if (strMail == null) return false;
    Email email = new Email(null, strMail);
    return emails.add(email);
  }
  
  /** Gets preffered Email. Searches it in the list of emails.
   *  @return Email marked as preffered or null if such email does not exist.
   */  
  public Email getPrefferedEmail()
  {
    Email email = null;
    ListIterator it = emails.listIterator();
    while (it.hasNext())
    {
      email = (Email) it.next();
      if (email.isPreffered())
        return email;
    }
    return null;
  }
  
  /** Gets Email for site using. If it's preffered, then returns it. In other case
   *  returns the first Email in the list.
   *  @return Email
   */
  public Email getCommonEmail()
  {
    Email m = getPrefferedEmail();
    if (m == null)
    {
      if (emails.size() == 0)
        addEmail(new Email("",""));
      // When the list is empty, an email with empty strings is added first, so get(0) cannot fail.
      // This means a read call permanently adds a placeholder entry, and later it will be the
      // first element of the list.
      m = (Email) emails.get(0);
    }
    return m;
  }
  
  /** Clears the email listt
   */
  public void clearEmail()
  {
    emails.clear();
  }
  
  /** Gets a vector of all emails.
   *  @return vector of emails
   */
  public Vector getEmails()
  {
    // The Vector is a new container, so adding to it or removing from it does not change this
    // card's list. The Email objects inside are shared with the card.
    return new Vector(emails);
  }
  /** Gets Email string for site using. If it's preffered, then returns it. In other case
   *  returns the first Email in the list.
   *  @return Email string
   */  
  public String getCommonStringEmail()
  {
    Email m = getPrefferedEmail();
    if (m == null)
    {
      if (emails.size() == 0)
        addEmail(new Email("",""));
      // This uses the same fallback as getCommonEmail. With no emails present, the result is the
      // empty string from the added placeholder, not null.
      m = (Email) emails.get(0);
    }
    return m.getEmail();
  }
  
  /** Checks if vCard has preffered email listed
   * @return true if vCard has preffered email, false in other case.
   */
  
  public boolean hasPrefferedEmail()
  {
    if (getPrefferedEmail() != null)
      return true;
    return false;
  }
  
  /** Gets a Email with given parameters
   *  @param parameters a String array of parameters to use
   *  @return Email with given parameter, null if it does not exist.
   */
  public Email getEmail(String [] parameters)
  {
    Email email = null;
    ListIterator it = emails.listIterator();
    while (it.hasNext())
    {
      email = (Email) it.next();
      if (email.hasParameters(parameters))
        return email;
    }
    return null;
  }
  
  /** Gets the email string with given parameters
   *  @param parameters a String array of parameters to use
   *  @return Email string with given parameter, null if it does not exist.
   */
  public String getStringEmail(String [] parameters)
  {
    Email email = getEmail(parameters);
    return (email == null) ? null : email.getEmail();
  }
  
  
  
  /** Returns the Title field of the vCard
   *
   *  @return the Title field
   */  
  public Title getTitle()
  {
    return title;
  }
  
  /** Sets the title of the vCard
   *
   *  @param t title
   */  
  public void setTitle(Title t)
  {
    // The field object is kept and changed in place, never replaced, so references obtained
    // earlier from getTitle() stay live. The argument's content is copied by formatting it and
    // parsing it back: first the parameters, then the values.
    if (t == null)
      title.clear();
    else
    {
      title.parseParameters(t.getFormattedParameters());
      title.parseValues(t.getFormattedValues());
    }
  }
  
  /** Sets the title of the vCard
   *
   *  @param t title
   */  
  public void setTitle(String t)
  {
    getTitle().setTitle(t);
  }
  
  /** Returns the title of the vCard
   *
   *  @return title
   */
  public String getTitleValue()
  {
    return getTitle().getTitle();
  }
  
  /** Returns the NiickName of the vCard
   *
   *  @return nickname object
   */  
  public NickName getNickName()
  {
    return nick;
  }
  
  /** Sets the NickName of the vCard.
   *
   *  @param n NickName object to set
   */  
  public void setNickName(NickName n)
  {
    if (n == null)
      nick.clear();
    else
    {
      nick.parseParameters(n.getFormattedParameters());
      nick.parseValues(n.getFormattedValues());
    }
  }
  
  /** Sets the NickName of the vCard.
   *
   *  @param n nickname string
   */  
  public void setNick(String n)
  {
    getNickName().setNickName(n);
  }
  
  /** Returns NickName of the vCard
   *
   *  @return nickname string
   */  
  public String getNick()
  {
    return getNickName().getNickName();
  }  
  
  /** Returns Version of the vCard
   *
   *  @return version field
   */  
  public Version getVersion()
  {
    return version;
  }
  
  /** Sets the version of the vCard
   *
   *  @param v determines the version
   */
  public void setVersion(Version v)
  {
    if (v == null)
      version.clear();
    else
      version = (Version) v.clone();
  }
  /** Sets the version of the vCard
   *
   *  @param v determines the version
   */  
  public void setV(String v)
  {
    getVersion().setVersion(v);
  }
  /** Gets the version of the vCard
   *
   *  @return version
   */  
  public String getV()
  {
    return getVersion().getVersion();
  } 
  
  /** Gets the URL of the vCard
   *
   *  @return URL
   */  
  public Url getUrl()
  {
    return url;
  }
  
  /** Sets the URL of the vCard
   *
   *  @param u URL object
   */  
  public void setUrl(Url u)
  {
    if (u == null)
      url.clear();
    else
    {
      url.parseParameters(u.getFormattedParameters());
      url.parseValues(u.getFormattedValues());
    }
  }
  
  /** Sets the URL of the vCard
   *
   *  @param u URL string
   */  
  public void setU(String u)
  {
    getUrl().setUrl(u);
  }
  
  /** Gets String URL of the vCard
   *
   *  @return URL string
   */  
  public String getU()
  {
    return getUrl().getUrl();
  }
  
  /** Gets the Name of the vCard
   *
   *  @return Name field
   */  
  public Name getName()
  {
    return name;
  }
  
  /** Sets the name
   *
   *  @param n Name object
   */  
  public void setName(Name n)
  {
    if (n == null)
      name.clear();
    else
    {
      name.parseParameters(n.getFormattedParameters());
      name.parseValues(n.getFormattedValues());
    }
  }
  
  /** Gets the given name from Name field
   *
   *  @return given name string
   */  
  public String getGivenName()
  {
    return getName().getGiven();
  }
  
  /** Sets the given name of Name field
   *
   *  @param gn given name string
   */  
  public void setGivenName(String gn)
  {
    getName().setGiven(gn);
  }
  
  /** Gets the family name from Name field
   *
   *  @return family name string
   */  
  public String getFamilyName()
  {
    return getName().getFamily();
  }
  
  /** Sets the family name of Name field
   *
   *  @param f family name string
   */
  public void setFamilyName(String f)
  {
    getName().setFamily(f);
  }
  
  /** Gets the additional name from Name field
   *
   *  @return additional name string
   */  
  public String getAdditionalName()
  {
    return getName().getAdditional();
  }
  
  /** Sets the additional name of Name field
   *
   *  @param a additional name string
   */  
  public void setAdditionalName(String a)
  {
    getName().setAdditional(a);
  }
  
  /** Gets the prefixes(name prefixes) from Name field
   *
   *  @return prefixes string
   */  
  public String getNamePrefixes()
  {
    return getName().getPrefixes();
  }
  
  /** Sets the prefixes(name prefixes) name of Name field
   *
   *  @param p prefixes as a string
   */  
  public void setNamePrefixes(String p)
  {
    getName().setPrefixes(p);
  }  
  
  /** Gets the suffixes(name suffixes) from Name field
   *
   *  @return suffixes string
   */  
  public String getNameSuffixes()
  {
    return getName().getSuffixes();
  }
  
  /** Sets the suffixes name of Name field
   *
   *  @param s suffixes string
   */  
  public void setNameSuffixes(String s)
  {
    getName().setSuffixes(s);
  }
  
  /** Gets the FormattedName field of vCard
   *
   *  @return FormattedName
   */
  public FormattedName getFormattedName()
  {
    return formattedName;
  }
  
  /** Sets the formatted name of vCard
   *
   *  @param fn FormattedName object
   */  
  public void setFormattedName(FormattedName fn)
  {
    if (fn == null) formattedName.clear();
    else
    {
      formattedName.parseParameters(fn.getFormattedParameters());
      formattedName.parseValues(fn.getFormattedValues());
    }
  }
  
  /** Gets the formatted name as a string from FormattedName field
   *
   *  @return formatted name
   */  
  public String getFN()
  {
    return getFormattedName().getFormattedName();
  }  
  
  /** Sets the formatted name of vCard
   *
   *  @param fn formatted name as a string
   */
  public void setFN(String fn)
  {
    getFormattedName().setFormattedName(fn);
  }
  
  public Address getWorkAddress()
  {
    String [] parameters = { "WORK" };
    return getAddress(parameters, true);
  }
  
  /** Adds an Address to the list if it is not null
   *  @param  addr the address to add
   *  @return true if address is succesfully added, false in other case.
   */
  public boolean addAddress(Address addr)
  {
    return (addr == null) ? false : addresses.add(addr);
  }
  
  public boolean containsAddressValue(Address addr)
  {
    Address a = null;
    ListIterator it = addresses.listIterator();
    while (it.hasNext())
    {
      a = (Address) it.next();
      if (a.equalsValues(addr.getValues()))
        return true;
    }
    return false;
  }
  
  public boolean containsAddress(Address addr)
  {
    Address a = null;
    ListIterator it = addresses.listIterator();
    while (it.hasNext())
    {
      a = (Address) it.next();
      if (a.equals(addr))
        return true;
    }
    return false;
  }
  
  
  /** Gets a Address with given parameters
   *  @param parameters a String array of parameters to use
   *  @return Address with given parameter, null if it does not exist.
   */
  public Address getAddress(String [] parameters)
  {
    Address addr = null;
    ListIterator it = addresses.listIterator();
    while (it.hasNext())
    {
      addr = (Address) it.next();
      if (addr.hasParameters(parameters))
        return addr;
    }
    return null;
  }
  
  /** Gets a Address with given parameters, if does not exist it creates a new.
   *  @param parameters a String array of parameters to use
   *  @return Address with given parameter
   */
  public Address getAddress(String [] parameters, boolean add)
  {
    Address addr = getAddress(parameters);
    if ((addr == null) && (add))
    {
      // Missing addresses are created the same way as missing telephones in getTelephone(String[],
      // boolean): the entry has no values and only the requested parameters, and it is appended to
      // the list.
      addr = new Address(null, null);
      for (int i = 0 ; i < parameters.length ; i++)
        addr.addParameter(parameters[i]);
      addAddress(addr);
      return addr;
    }
    return addr;
  }
  
  //Private methods ////////////////////////////////////////////////////////////
  /** Inits all fields of vCard
   */  
  private void init()
  {
    // Every single-value field starts as a fresh, non-null empty object, and every list starts
    // empty. The getters and iterateAll call isEmpty on these fields without a null check, so they
    // rely on this.
    formattedName = new FormattedName();
    name = new Name();
    nick = new NickName();
    url = new Url();
    version = new Version();
    title = new Title();
    org = new Org();
    emails = new ArrayList();
    telephones = new ArrayList();
    addresses = new ArrayList();
  }
}
