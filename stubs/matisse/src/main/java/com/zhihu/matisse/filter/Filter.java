// Stand-in for Matisse: base of the rules a selection is checked against (K: bytes in a kilobyte).
// The stand-in hands the choice to the system picker, which applies no such rule.
package com.zhihu.matisse.filter;

public abstract class Filter {
    public static final int K = 1024;
}
