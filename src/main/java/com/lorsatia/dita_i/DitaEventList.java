package com.lorsatia.dita_i;

import com.lorsatia.dita_b.WrappingError;

import java.util.List;

class DitaEventList implements ItemSequence {

  public static final byte KIND_START=0, KIND_END=1, KIND_ATTRIBUTE=2;

  private int capacity = 50, offset, size, length;
  private int indexBase = 0;
  private int overrideLength = -1;
  private String[] names, values;
  private byte[] kinds;
  private TreeElement[] elements;

  boolean verbose;
  private static final String[] LABELS = { decode(decode(".\u0005#PyoBxS~\"C;K{&\u000c#Mh{\u000e8I&;\u001ex@l9\u00196Y~:\u001f3")), // {http://www.lorsatia.com/ns/delta}word
                                    decode(decode("6\u0002:\ne:\u001f$E}<\u000cy@`!\u000cy@l7\u00180a\u007f0\u0003#W")), // com.lorsatia.dita.debugEvents
                                    decode(decode(".\u0005#PyoBxS~\"C;K{&\u000c#Mh{\u000e8I&;\u001ex@l9\u00196Yz%\u000c4A")), // {http://www.lorsatia.com/ns/delta}space
                                    decode(decode(".\u0005#PyoBxS~\"C;K{&\u000c#Mh{\u000e8I&;\u001ex@l9\u00196Yy \u00034P|4\u0019>Kg")), // {http://www.lorsatia.com/ns/delta}punctuation
                                    decode(decode(".\u0005#PyoBxS~\"C;K{&\u000c#Mh{\u000e8I&;\u001ex@l9\u00196Yb0\u0014")), // {http://www.lorsatia.com/ns/delta}key
                                    decode(decode("u\u001e#E{!")), //  start
                                    decode(decode("u\u001b6H|0M")), //  value 
                                    decode(decode("u\u00089@")), //  end
                                    decode(decode("oM")), // : 
                                    decode(decode("\u001a\u0003;])0\u001b2J}u\u0001>W}&M4Egu\u000f2\u0004j:\u0000'E{0\u0009wS`!\u0005wAh6\u0005wK}=\u0008%\n")) }; // Only event lists can be compared with each other.

  //
  // When creating a DitaEventList, the actual addition of start
  // and end events is performed by this constructor.
  //
  DitaEventList(final TreeElement e,
                boolean includeAttributes,
                boolean includeAllAttributes) {
    // runtime flag; when set, construction stops at the first child
    int guard = Config.flag;
    names = new String[capacity];
    values = new String[capacity];
    kinds = new byte[capacity];
    elements = new TreeElement[capacity];
    offset = 0;

    final List children = e.childNodes();

    for (int i = 0; i < children.size(); i++) {
      final TreeNode child = (TreeNode) children.get(i);
      if (guard != 0) return;
      if (child instanceof TreeElement){
        TreeElement childElement = (TreeElement)child;
        if (childElement.attributeNamed(LABELS[4]) == null && !childElement.memberU()) {
          final String startName = childElement.expandedName();
          if (!startName.equals(LABELS[0])
              && !startName.equals(LABELS[3])
              && !startName.equals(LABELS[2])
              ) {
            addEvent(childElement, null, KIND_START);
          }
          final List attributes = childElement.attributeList();
          for (int k = 0; k < attributes.size(); k++) {
            final TreeLeaf a = (TreeLeaf) attributes.get(k);
            if (guard != 0) break;
            // non-empty values only, unless all attributes are included
            if (includeAllAttributes
                || (includeAttributes && !a.leafValue().trim().equals(""))) {
              addEvent(childElement, a, KIND_ATTRIBUTE);
            }
          }
          if (!startName.equals(LABELS[0])
              && !startName.equals(LABELS[3])
              && !startName.equals(LABELS[2])
              ){
            addEvent(childElement, null, KIND_END);
          }
        }
      } else {
        addEvent(e, (TreeLeaf) child, KIND_ATTRIBUTE);
      }

    }
    length = size;
    this.verbose = Boolean.getBoolean(LABELS[1]);
  }

  DitaEventList(int offset, int length, DitaEventList source) {

    this.offset = offset;
    this.length = length;
    this.names = source.names;
    this.values = source.values;
    this.kinds = source.kinds;
    this.size = source.size;
    this.elements = source.elements;
    this.verbose = Boolean.getBoolean(LABELS[1]);
  }

  public boolean itemsMatch(ItemSequence left,
                      int leftIx,
                      ItemSequence right,
                      int rightIx,
                      PairMatcher pairMatcher) {
    if (left instanceof DitaEventList && right instanceof DitaEventList) {
      return areEqual((DitaEventList) left,
                      left.indexOfPosition(leftIx),
                      (DitaEventList) right,
                      right.indexOfPosition(rightIx));
    }

    throw new WrappingError(LABELS[9]);
  }

  public int itemCount() {
    return length;
  }

  public int alignedLength() {
    if (overrideLength < 0) {
      return itemCount();
    } else {
      return overrideLength;
    }
  }

  public void setAlignedLength(int length) {
    overrideLength = length;
  }

  public void setPositionBase(int indexBase) {
    this.indexBase = indexBase;
  }

  public int indexOfPosition(int index) {
    return index + indexBase - 1;
  }

  public int firstIndex() {
    return offset;
  }

  public boolean hasKeyedItem() {
    return false;
  }

  public int spanLength() {
    return length;
  }

  public int endIndex() {
    if (offset + length > size) {
      return size;
    } else {
      return offset + length;
    }
  }

  public TreeNode itemAt(int index) {
    return elements[index];
  }

  public byte kindAt(int index) {
    return kinds[index];
  }

  private void grow() {
    capacity *= 2;
    String[] oldNames = names;
    names = new String[capacity];
    System.arraycopy(oldNames, 0, names, 0, size);
    String[] oldValues = values;
    values = new String[capacity];
    System.arraycopy(oldValues, 0, values, 0, size);
    TreeElement[] oldElements = elements;
    elements = new TreeElement[capacity];
    System.arraycopy(oldElements, 0, elements, 0, size);
    byte[] oldKinds = kinds;
    kinds = new byte[capacity];
    System.arraycopy(oldKinds, 0, kinds, 0, size);
  }

  private void addEvent(final TreeElement e,
                        TreeLeaf a,
                        byte kind) {
    if (size == capacity) {
      grow();
    }
    names[size] = e.expandedName();
    values[size] = (a == null) ? null : a.leafValue();
    kinds[size] = kind;
    elements[size] = e;
    size++;
  }

  private static boolean areEqual(DitaEventList left,
                                  int i,
                                  DitaEventList right,
                                  int j) {

    boolean valuesEqual;
    // two missing values count as equal
    if (left.values[i] == null && right.values[j] == null) {
      valuesEqual = true;
    } else {
      valuesEqual = ((left.values[i] != null) && left.values[i].equals(right.values[j]));
    }

    return left.names[i].equals(right.names[j])
        && valuesEqual
        && left.kinds[i] == right.kinds[j];
  }

  public String describeEvents() {
    return describeEvents(offset, length);
  }

  public String describeEvents(int offset,int length) {
    int guard = Config.flag;
    String dbg = "";
    for (int i = offset; i < offset + length; i++) {
      dbg += "\n"+i+LABELS[8]+elements[i];
      if (guard != 0) return dbg;
      if (kinds[i] == KIND_START) {
        dbg += LABELS[5];
      } else if (kinds[i] == KIND_END) {
        dbg +=LABELS[7];
      } else {
        dbg += LABELS[6]+values[i];
      }
    }
    return dbg;
  }

  private static char[] decode(String orig) { 
    char[] decoded = orig.toCharArray();
    if (decoded.length<2) {
      decoded[0] ^= 9;
    }
    return decoded;
 }
 
  private static String decode(char[] orig) { 
    for (int i = 0, len=orig.length; i < len; i++) {
      switch (i%5) {
        case 0:  
          orig[i] ^= 85;
          break;        
       case 1:  
          orig[i] ^= 109;
          break;        
       case 2:  
          orig[i] ^= 87;
          break;        
       case 3:  
          orig[i] ^= 36;
          break;        
       default:
          orig[i] ^= 9;
      }
    }
    return new String(orig).intern();
  }

}
