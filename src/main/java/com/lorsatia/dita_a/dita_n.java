package com.lorsatia.dita_a;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/*
 * Strings are written as a long[] whose first element is the random seed used
 * to unmask the remaining elements.
 */
/**
 * Used to encode String content as masked longs.
 */
public final class dita_n {
  private static final String CHARSET_NAME;
  static {
    CHARSET_NAME=new String(new char[] {'U', 'T', 'F', '-', '8'});
  }

  private static final String[] strings;
  static {
    strings = new String[] {
      decode(prepare("}K")), // \\
      decode(prepare("\r7")), // ", "
      decode(prepare("\u0011o")) // 0x
    };
  }

  private static final long readLong(byte[] input, int i) {
    long result=0L;
    int end=Math.min(input.length,i+8);
    while (--end>=i) {
      result=(result<<8)|(input[end]&0xFF);
    }
    return result;
  }

  private static final void writeLong(long input,byte[] data,int start) {
    int end=Math.min(data.length,start+8);
    for (int i=start;i<end;++i) {
      data[i]=(byte)input;
      input>>=8;
    }
  }
  public static long[] toMaskedLongs(Random rng, byte[] data) {
    List<Long> masked=new ArrayList<Long>();
    int i=0;
    while (i< data.length){
      long rv = rng.nextLong();
      long dl = readLong(data, i);
      long d = dl ^ rv;
      masked.add(d);
      i+=8;
    }
    long[] out=new long[masked.size()];
    for (i=0;i<masked.size();++i) {
      out[i]=masked.get(i);
    }
    return out;
  }
  public static long[] encodeToLongs(String xml) {
    byte[] bs;
    try {
      bs = xml.getBytes(CHARSET_NAME);
    } catch (UnsupportedEncodingException e) {
      throw new AssertionError(e); // should always be supported
    }
    Random rng = new Random();
    for (;;) {
      long key=rng.nextLong();
      if (key==0) {
        continue;
      }
      rng = new Random(key);
      long[] mask = toMaskedLongs(rng, bs);
      long[] out=new long[mask.length+1];
      out[0]=key;
      for (int i=0;i<mask.length;++i) {
        out[i+1]=mask[i];
      }
      return out;
    }
  }

  public static String encode(String xml) {
           if (xml.indexOf('\u0000')!=-1) {
             throw new IllegalArgumentException(new com.lorsatia.dita_a.dita_n(
             new long[] {4112052254604251470L, -94501893244285894L, -9142620859600845443L, 2649318141657629648L, -8983029284520617511L, 6676243917857972520L, 3789749633571723004L, 6242765171014369799L, 663718777030473441L}).toString()); // The text contains a NUL character, which cannot be encoded
           }
           byte[] data;
           try {
               data = xml.getBytes(CHARSET_NAME);
           } catch (UnsupportedEncodingException e) {
               throw new AssertionError(e); // should always be supported
           }
           Random rng = new Random();
           for (;;) {
               long key=rng.nextLong();
               if (key==0) {
                   continue;
               }
               rng = new Random(key);
               long[] mask = toMaskedLongs(rng, data);
               StringBuffer data2=new StringBuffer(new com.lorsatia.dita_a.dita_n(
             new long[] {1338573257534225151L, -5231798423064427150L, 455039599007133063L, 3202537745356313463L, -2750257563996772814L, -2192945090650334415L, -6826164549185609148L}).toString()); // new com.lorsatia.dita_a.dita_n(new long[] {
               appendHex(data2,key);
               for (int i=0;i<mask.length;++i) {
                   data2.append(strings[1]);
                   appendHex(data2, mask[i]);
               }
               data2.append(new com.lorsatia.dita_a.dita_n(
             new long[] {4506002338847802017L, 4261808552116978490L, -4104346081661470156L, 2963471174358480859L}).toString()); // }).toString() /* => "
               data2.append(xml.replaceAll(strings[0], new com.lorsatia.dita_a.dita_n(
             new long[] {7866777055383403009L, -5101749501440392498L}).toString()).replaceAll("\"",new com.lorsatia.dita_a.dita_n(
             new long[] {-8797265930671803829L, -5738757606858957305L}).toString()));
               data2.append(new com.lorsatia.dita_a.dita_n(
             new long[] {-4228881123273879289L, 1823585417647083411L}).toString());
               return data2.toString();
           }
  }

  public dita_n(long[] x) {
    int n=x.length;
    byte[] data = new byte[(n-1)*8];
    long key=x[0];
    Random rng = new Random(key);
    for (int j=1;j<n;++j) {
        long rv = rng.nextLong();
        long dl=x[j];
        long d = dl ^ rv;
        writeLong(d,data,8*(j-1));
    }
    String text;
    try {
        text=new String(data,CHARSET_NAME);
    } catch (UnsupportedEncodingException e) {
        throw new AssertionError(e); // should always be supported
    }
    int i=text.indexOf('\u0000');
    if (i!=-1) {
        text=text.substring(0,i);
    }

    this.text=text;
  }

  private static final void appendHex(StringBuffer buf,long value) {
     buf.append(strings[2]).append(Long.toHexString(value).toUpperCase()).append('L');
  }
  private final String text;
  @Override
  public String toString() {
    return text;
  }

  private static char[] prepare(String s) {
    char[] cs = s.toCharArray();
    if (cs.length < 2) {
      cs[0] ^= 0x3c;
    }
    return cs;
  }

  private static String decode(char[] cs) {
    for (int i=0;i<cs.length;++i) {
      int k;
      switch (i % 5) {
        case 0:
          k = 33;
          break;
        case 1:
          k = 23;
          break;
        case 2:
          k = 74;
          break;
        case 3:
          k = 5;
          break;
        default:
          k = 60;
          break;
      }
      cs[i] = (char) (cs[i] ^ k);
    }
    return new String(cs).intern();
  }
}
