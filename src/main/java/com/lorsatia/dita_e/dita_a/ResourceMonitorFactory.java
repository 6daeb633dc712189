/*
 * Chooses a ResourceMonitor from a system setting. When the settings store reports the property as
 * on, it returns a ThreadResourceMonitor, otherwise a BasicResourceMonitor. The call also passes
 * whether the XML factory provider uses service providers.
 */
package com.lorsatia.dita_e.dita_a;

public class ResourceMonitorFactory {

    // key for decoding the obfuscated string constant
    private static final int[] m = new int[]{40, 63, 121, 52, 57}; 
    /**
     * The setting key is built once at class load by XOR-ing each character of the literal with
     * m[i % 5]. This relies on m being initialised on an earlier line.
     */
    private static final String propertyName = decode(toChars("KP\u0014\u001aUGM\nUMA^WPP\\^W@QZZ\u0018PkML\u0016AKKZ4[WAK\u0016F")); // com.lorsatia.dita.threadResourceMonitor
    
    public static ResourceMonitor create() {
        if(com.lorsatia.dita_c.ConfigStore.systemSettings().isSettingOn(propertyName, com.lorsatia.dita_c.XmlFactoryProviders.getXmlFactoryProvider().usesServiceProviders())) {
            return new ThreadResourceMonitor();
        } else {
            return new BasicResourceMonitor();
        }
    }

    private static char[] toChars(String s){ char[] cc = s.toCharArray(); if( cc.length<2 ) cc[0] =(char)(cc[0]^0x39); return cc; } 
    private static String decode(char[] cc){ for(int i=0,l=cc.length;i<l;++i){ cc[i]=(char)(cc[i]^m[i%5]); } return (new String(cc)).intern(); } 
    
} // ResourceMonitorFactory
