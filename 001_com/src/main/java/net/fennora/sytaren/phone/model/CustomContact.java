package net.fennora.sytaren.phone.model;

import java.util.Locale;

/**
 * A contact with one number, with the index letter it is listed under and the keypad digits of its
 * name (for T9 search).
 */
public class CustomContact {
    private static final String T9 = "22233344455566677778889999";

    private final String name;
    private final String number;
    private final String letter;
    private final String t9;

    public CustomContact(String name, String number) {
        this.name = name == null ? "" : name;
        this.number = number == null ? "" : number.replaceAll("[\\s-]", "");
        char first = this.name.isEmpty() ? '#' : Character.toUpperCase(this.name.charAt(0));
        this.letter = first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
        StringBuilder digits = new StringBuilder();
        for (char c : this.name.toLowerCase(Locale.ROOT).toCharArray()) {
            if (c >= 'a' && c <= 'z') {
                digits.append(T9.charAt(c - 'a'));
            } else if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        this.t9 = digits.toString();
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getLetter() {
        return letter;
    }

    /**
     * Whether typed keypad digits find this contact: in its number or in its name's digits.
     */
    public boolean matchesT9(String key) {
        return number.contains(key) || t9.contains(key);
    }
}
