package com.alverio.qqytzb.UIUtils.aliutils;

import java.util.Map;

/**
 * Alipay's answer to a sign-in: its status, and from its result string ("k=v&k=v") the result
 * code and the auth code.
 */
public class AuthResult {
    private final String resultStatus;
    private String resultCode = "";
    private String authCode = "";

    public AuthResult(Map<String, String> answer) {
        resultStatus = String.valueOf(answer.get("resultStatus"));
        String result = answer.get("result");
        for (String pair : result == null ? new String[0] : result.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length < 2) continue;
            String value = kv[1].replace("\"", "");
            if (kv[0].equals("result_code")) resultCode = value;
            if (kv[0].equals("auth_code")) authCode = value;
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
