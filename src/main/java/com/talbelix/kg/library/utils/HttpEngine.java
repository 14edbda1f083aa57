/*
 * Holds only DataListener, a callback pair for request completion and parsed data, each tagged by
 * an int requestPath.
 */
package com.talbelix.kg.library.utils;

public class HttpEngine {


    //请求监听器
    public interface DataListener {
        void onRequestEnd(int requestPath, Object params);

        /**
         * @param position    item位置
         */
        void onReceivedData(int requestPath, Object parse, int position);
    }



}
