/*
 * Turns the encrypted response body into JSON. The body is Base64-decoded and decrypted with the
 * request's app version as the key string, then decoded with a charset whose name is built in the
 * static initializer, then parsed. Any failure is printed and yields null rather than an error.
 */
package com.mivonia.app;

import io.reactivex.functions.Function;

import org.json.JSONObject;

class ResponseParser implements Function<String,JSONObject> {

    final DefaultConfigFetcher fetcher ;
    final ConfigRequest request;
    private static final String charsetName;
    public ResponseParser(DefaultConfigFetcher fetcher, ConfigRequest request) {
        this.fetcher = fetcher;
        this.request = request;
    }
    @Override
    public JSONObject apply(String data){
        try{
            // The key comes from the app version, so a version string that does not decode to a
            // usable key makes this step fail and the method return null.
            byte parsedData [] = ConfigCrypto.decryptBase64(data,request.getAppVersion());
            return new JSONObject(new String(parsedData,charsetName));
        }catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }

    // Decodes the XOR-masked charset name.
    static {
        char _c[] = "".toCharArray();
        for (int i = 0; i < _c.length; i++) {
            int k = i;
            char _tmp=_c[k];
            char _ctmp;
            // Each character is XORed with a mask chosen by its position modulo seven.
            switch (i % 7) {
                default:
                    _ctmp = 'A';
                    break;
                case 0:
                    _ctmp = 'K';
                    break;
                case 1:
                    _ctmp = 'm';
                    break;
                case 2:
                    _ctmp = 'h';
                    break;
                case 3:
                    _ctmp = 't';
                    break;
                case 4:
                    _ctmp = 'b';
                    break;
                case 5:
                    _ctmp = 'm';
                    break;
            }
            _ctmp = (char) (_tmp ^ _ctmp);
            _c[k] = _ctmp;
        }
        charsetName = (String.valueOf(_c)).intern();
    }

}
