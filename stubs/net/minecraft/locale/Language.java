// Stand-in of the game's translations, loaded by the game's start.
package net.minecraft.locale;

import java.util.HashMap;
import java.util.Map;

public class Language {
    public static final Map<String, String> TRANSLATIONS = new HashMap<>();
}
