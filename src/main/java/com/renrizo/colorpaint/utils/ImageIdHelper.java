package com.renrizo.colorpaint.utils;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The id under which a picture's status and filled regions are saved: the MD5 of its path, in
 * hex, so the same path always gives the same id and different paths different ids.
 */
public class ImageIdHelper {

    public static String imageIdFor(String path) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(path.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
