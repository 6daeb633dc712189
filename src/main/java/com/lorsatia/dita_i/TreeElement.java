package com.lorsatia.dita_i;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Internal representation of an element that we are comparing.
 */
public interface TreeElement extends TreeNode, Comparable<TreeElement> {
  
  /**
   * Used in error messages to name the input.
   */
  public String sourceSystemId();
  
  public String memberB();

  public String memberC();
  
  public String qualifiedName();
 
  public String expandedName();
 
  public int memberF();
  
  public int memberG();

  public boolean memberA(String namespaceURI);
  
  public boolean memberA(String ns, String lName);

  public boolean memberH();
  
  public boolean memberI(); 

  public int memberJ();

  public List<TreeElement> memberK();
  
  public List<TreeElement> memberA(boolean addDeletedElements);
  

  /**
   * Return all the children of this element including text and attributes.
   * @return A list of all the children of this element including text and attributes.
   */
  public List<TreeNode> childNodes();
  
  /**
   * Return all the children of this element including text and attributes.
   * This includes deleted elements depending on the value of addDeletedElements.
   * 
   * @param addDeletedElements True then include deleted elements and those from other Document.
   * @return A list of all the children of this element including text and attributes.
   */
  public List<TreeNode> memberB(boolean addDeletedElements);
  

  /**
   * In ElementNode the attributes are only here; childNodes() holds elements and texts.
   */
  public List<TreeLeaf> attributeList();
   
  
  public Topic attributeNamed(String idVal);

  public Set<Topic> memberN();

  public Map<String, Topic> memberO();

  public Set<Topic> memberA(Map<String, Topic> unmatched);

  public Map<String,Topic> memberA(Set<Topic> unmatched);

  
  public int memberB(String id,String idNode);
  
  
  public void memberP();
    
  public void memberQ();
  
  /**
   * RankedPair compares owner documents by identity to tell the two sides apart.
   */
  public TreeDocument ownerDocument();
  
  public boolean memberS();
  
  /**
   * Null when there is no key; TreeDiff lets two elements without a key pair with each other.
   */
  public Topic elementKey();
  
  public boolean memberU();

}
