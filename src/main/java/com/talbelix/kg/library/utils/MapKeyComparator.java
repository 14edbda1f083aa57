package com.talbelix.kg.library.utils;

import java.util.Comparator;

//按键（Key）排序用的比较器
class MapKeyComparator implements Comparator<String> {
    /** 按字符串的自然顺序比较k1和k2
     * 0 代表k1与k2相等
     * 大于0 代表k1>k2
     * 小于0 代表k1<k2
     */
    @Override
    public int compare(String k1, String k2) {
        // A null key throws. Order is by UTF-16 code unit, so "B" sorts before "a".
        return k1.compareTo(k2);
    }

}
