/*
 * Gives subclasses, through the protected constructor, a java.util.prefs node under the current
 * user's root, named by their id.
 */
package com.lorsatia.dita_f.dita_d;

import com.lorsatia.dita_b.dita_d;

import java.util.prefs.Preferences;

public class PreferenceStore
{
  private Preferences preferences;

  
public static boolean flag;
protected PreferenceStore(String id)
  {
    		boolean flg = flag;
    // node() creates a missing node, so a new id starts empty.
    preferences = Preferences.userRoot().node(id);
    if(flg)
    	dita_d.dita_b = !dita_d.dita_b;
  }

  public Preferences getPreferences()
  {
    return preferences;
  }
}
