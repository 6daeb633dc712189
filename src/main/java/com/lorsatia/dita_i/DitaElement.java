package com.lorsatia.dita_i;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Internal representation of an element that we are comparing.
 */
public interface DitaElement extends dita_t, Comparable<DitaElement> {
  
  public String memberA();
  
  public String memberB();

  public String memberC();
  
  public String memberD();
 
  public String memberE();
 
  public int memberF();
  
  public int memberG();

  public boolean memberA(String namespaceURI);
  
  public boolean memberA(String ns, String lName);

  public boolean memberH();
  
  public boolean memberI(); 

  public int memberJ();

  public List<DitaElement> memberK();
  
  public List<DitaElement> memberA(boolean addDeletedElements);
  

  /**
   * Return all the children of this element including text and attributes.
   * @return A list of all the children of this element including text and attributes.
   */
  public List<dita_t> memberL();
  
  /**
   * Return all the children of this element including text and attributes.
   * This includes deleted elements depending on the value of addDeletedElements.
   * 
   * @param addDeletedElements True then include deleted elements and those from other Document.
   * @return A list of all the children of this element including text and attributes.
   */
  public List<dita_t> memberB(boolean addDeletedElements);
  

  public List<dita_x> memberM();
   
  
  public dita_e memberB(String idVal);

  public Set<dita_e> memberN();

  public Map<String, dita_e> memberO();

  public Set<dita_e> memberA(Map<String, dita_e> unmatched);

  public Map<String,dita_e> memberA(Set<dita_e> unmatched);

  
  public int memberB(String id,String idNode);
  
  
  public void memberP();
    
  public void memberQ();
  
  public dita_u memberR();
  
  public boolean memberS();
  
  public dita_e memberT();
  
  public boolean memberU();

}
