/*
 * Creates, stores and loads RSA key pairs and uses them for block-wise encryption and decryption.
 * A one-time static setup obtains a shared key-pair generator and key factory. generateKeyPair
 * fills the shared keyPair and writes each half, Base64-encoded, to its own properties file found
 * through the class loader. getKeyString reads those files back, generating them first when the
 * requested file is missing. The getPublicKey and getPrivateKey overloads turn Base64 text or raw
 * bytes into key objects, and the four encrypt and decrypt methods cut data with splitBytes into
 * pieces sized to the key modulus, reporting failures as a null result.
 */
package com.drabeTro.y8eH1eLZ.gtvy1sw3.helper;

import com.cynos.sdk.boot.StringFog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Properties;
import java.util.UUID;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class RSAUtilsV1 {


    /**
     * Modulus length in bits for generated pairs; with 2048 bits each cipher block is 2048 / 8 =
     * 256 bytes.
     */
    private static final int KEY_SIZE = 2048;
    private static final String ALGORITHM = StringFog.decode("");
    private static final String PUBLIC_KEY_NAME = StringFog.decode("");
    private static final String PRIVATE_KEY_NAME = StringFog.decode("");
    private static final String PUBLIC_FILENAME = StringFog.decode("");
    private static final String PRIVATE_FILENAME = StringFog.decode("");

    /**
     * Last generated pair, shared by all callers and replaced on each successful generateKeyPair
     * call.
     */
    private static KeyPair keyPair;
    private static KeyPairGenerator keyPairGenerator;
    private static KeyFactory keyFactory;

    static {
        // Both lookups use the same algorithm name; if it is unavailable the exception is ignored
        // and both fields stay null, so any later method that dereferences them throws
        // NullPointerException.
        try {
            keyPairGenerator = KeyPairGenerator.getInstance(ALGORITHM);
            keyFactory = KeyFactory.getInstance(ALGORITHM);
        } catch (NoSuchAlgorithmException ignore) {

        }
    }

    private RSAUtilsV1() {

    }

    /**
     * Synchronized so concurrent callers do not interleave generator initialization and the two
     * file writes. It regenerates both halves and rewrites both files, even when getKeyString
     * asked for only one.
     */
    public synchronized static void generateKeyPair() {

        try {
            // The seed is the bytes of a fresh random UUID string after the decoded regular
            // expression removes its matches; a null generator raises NullPointerException, which
            // is caught here and leaves keyPair with its previous value.
            keyPairGenerator.initialize(KEY_SIZE, new SecureRandom(UUID.randomUUID().toString().replaceAll(StringFog.decode(""), "").getBytes()));
            keyPair = keyPairGenerator.generateKeyPair();
        } catch (InvalidParameterException | NullPointerException ignore) {

        }
        // getEncoded yields the X.509 form of the public key and the PKCS#8 form of the private
        // key, the same forms that getPublicKey(String) and getPrivateKey(String) parse back.
        RSAPublicKey rsaPublicKey = (RSAPublicKey) keyPair.getPublic();
        RSAPrivateKey rsaPrivateKey = (RSAPrivateKey) keyPair.getPrivate();
        String publicKeyString = Base64Utils.encode(rsaPublicKey.getEncoded());
        String privateKeyString = Base64Utils.encode(rsaPrivateKey.getEncoded());
        storeKey(publicKeyString, PUBLIC_KEY_NAME, PUBLIC_FILENAME);
        storeKey(privateKeyString, PRIVATE_KEY_NAME, PRIVATE_FILENAME);

    }

    /**
     * Writes one properties file holding a single entry keyName=keyValue; a fresh Properties
     * object is used each time, so an existing file is replaced rather than merged.
     */
    private static void storeKey(String keyValue, String keyName, String keyFileName) {

        Properties properties = new Properties();
        String path = null;
        try {
            // getResource returns null for a missing file, and calling toString on it throws the
            // NullPointerException that selects the fallback branch. The substring keeps
            // everything after the first occurrence of the decoded marker, turning the URL text
            // into a path.
            path = RSAUtilsV1.class.getClassLoader().getResource(keyFileName).toString();
            path = path.substring(path.indexOf(StringFog.decode("")) + 1);
        } catch (NullPointerException ignore) {

            // Fallback: the file is created under the class loader's root resource location; if
            // creation throws IOException, path stays null.
            String basePath = RSAUtilsV1.class.getClassLoader().getResource("").toString();
            String filePath = basePath.substring(basePath.indexOf(StringFog.decode("")) + 1);
            File file = new File(filePath + keyFileName);
            try {
                file.createNewFile();
                path = file.getAbsolutePath();
            } catch (IOException ignored) {

            }
        }

        try (FileOutputStream outputStream = new FileOutputStream(path)) {
            properties.setProperty(keyName, keyValue);
            // The file header comment is the decoded prefix followed by the key name.
            properties.store(outputStream, StringFog.decode("") + keyName);
        } catch (IOException ignore) {

        }
    }

    /**
     * Returns the value stored under name in keyFileName, or null when reading fails or the entry
     * is absent.
     */
    private static String getKeyString(String name, String keyFileName) {

        String key;
        URL url = RSAUtilsV1.class.getClassLoader().getResource(keyFileName);
        // A missing file triggers generation of a fresh pair, which writes both files before the
        // lookup below.
        if (url == null) {
            generateKeyPair();
        }
        // The resource is looked up a second time because generation may just have created it.
        try (InputStream inputStream = RSAUtilsV1.class.getClassLoader().getResource(keyFileName).openStream()) {
            Properties properties = new Properties();
            properties.load(inputStream);
            key = properties.getProperty(name);
        } catch (IOException e) {
            key = null;

        }
        return key;
    }

    public static RSAPublicKey getPublicKey() {

        RSAPublicKey publicKey;
        try {
            // Parses a key embedded as a decoded constant rather than one read from the files;
            // encryptByPublic and decryptByPublic fall back to this key when passed null.
            byte[] buffer = Base64Utils.decode(StringFog.decode(""));
            KeySpec keySpec = new X509EncodedKeySpec(buffer);
            publicKey = (RSAPublicKey) keyFactory.generatePublic(keySpec);
        } catch (InvalidKeySpecException e) {
            publicKey = null;
        }
        return publicKey;
    }

    public static RSAPrivateKey getPrivateKey() {

        RSAPrivateKey privateKey;
        try {
            // Embedded PKCS#8 counterpart, used as the fallback by encryptByPrivate and
            // decryptByPrivate when their key argument is null.
            byte[] buffer = Base64Utils.decode(StringFog.decode(""));
            KeySpec keySpec = new PKCS8EncodedKeySpec(buffer);
            privateKey = (RSAPrivateKey) keyFactory.generatePrivate(keySpec);
        } catch (InvalidKeySpecException e) {
            privateKey = null;
        }
        return privateKey;
    }

    public static RSAPrivateKey getPrivateKey(String rsaPrivateKey) {

        RSAPrivateKey privateKey;
        try {
            // Expects Base64 text of a PKCS#8 encoding, as written by generateKeyPair; a spec the
            // factory rejects yields null.
            byte[] buffer = Base64Utils.decode(rsaPrivateKey);
            KeySpec keySpec = new PKCS8EncodedKeySpec(buffer);
            privateKey = (RSAPrivateKey) keyFactory.generatePrivate(keySpec);
        } catch (InvalidKeySpecException e) {
            privateKey = null;
        }
        return privateKey;
    }

    /**
     * 从字符串中加载公钥
     *
     * @param publicKeyStr 公钥数据字符串
     */
    public static RSAPublicKey getPublicKey(String publicKeyStr) {

        RSAPublicKey publicKey;
        try {
            // Expects Base64 text of an X.509 encoding; a spec the factory rejects yields null.
            byte[] buffer = Base64Utils.decode(publicKeyStr);
            KeySpec keySpec = new X509EncodedKeySpec(buffer);
            publicKey = (RSAPublicKey) keyFactory.generatePublic(keySpec);
        } catch (InvalidKeySpecException e) {
            publicKey = null;
        }
        return publicKey;
    }

    /**
     * 从字节数组中加载公钥
     */
    public static RSAPublicKey getPublicKey(byte[] publicKey) {

        RSAPublicKey rsaPublicKey;
        try {
            // Same as the string overload but takes the already decoded X.509 bytes.
            KeySpec keySpec = new X509EncodedKeySpec(publicKey);
            rsaPublicKey = (RSAPublicKey) keyFactory.generatePublic(keySpec);
        } catch (InvalidKeySpecException e) {
            rsaPublicKey = null;
        }
        return rsaPublicKey;
    }

    /**
     * 公钥加密
     */
    public static String encryptByPublic(byte[] content, PublicKey publicKey) {

        if (publicKey == null)
            publicKey = getPublicKey();

        try {
            Cipher cipher;
            cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            // The cast requires an RSA key; any other PublicKey throws ClassCastException, which
            // is not caught. For a 2048-bit modulus this gives 256 bytes, so each plaintext piece
            // holds at most 245 bytes.
            int modulusSize = ((RSAPublicKey) publicKey).getModulus().bitLength() / 8;
            // 每块明文长度：模长减去填充所占的 11 字节
            int bufferLength = modulusSize - 11;
            // Example: 600 bytes split into 245, 245 and 110 bytes, each encrypted to a 256-byte
            // block and Base64-encoded separately; the pieces are joined with no separator. Empty
            // content gives zero pieces and an empty string.
            byte[][] contentArrays = splitBytes(content, bufferLength);
            // 加密后的字符串
            StringBuffer encrypted = new StringBuffer();
            // doFinal is called once per piece and resets the cipher, so the same instance serves
            // the next piece.
            for (byte[] contentArray : contentArrays) {
                byte[] block = cipher.doFinal(contentArray);
                encrypted.append(Base64Utils.encode(block));
            }
            return encrypted.toString();
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException e) {

        }

        // Reached only when one of the caught cipher exceptions occurs.
        return null;
    }

    /**
     * 私钥加密
     */
    public static String encryptByPrivate(byte[] content, PrivateKey privateKey) {

        if (privateKey == null)
            privateKey = getPrivateKey();

        try {
            Cipher cipher;
            cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, privateKey);
            // Same sizing as encryptByPublic, but taken from the private key's modulus.
            int modulusSize = ((RSAPrivateKey) privateKey).getModulus().bitLength() / 8;
            // 每块明文长度：模长减去填充所占的 11 字节
            int bufferLength = modulusSize - 11;
            byte[][] contentArrays = splitBytes(content, bufferLength);
            // 加密后的字符串
            StringBuffer encrypted = new StringBuffer();
            for (byte[] contentArray : contentArrays) {
                byte[] block = cipher.doFinal(contentArray);
                encrypted.append(Base64Utils.encode(block));
            }
            return encrypted.toString();
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException e) {

        }
        return null;
    }

    /**
     * 用私钥对字符串进行解密
     */
    public static String decryptByPrivate(String content, PrivateKey privateKey) {

        // Expects text produced by the matching public-key encryption; the whole string is
        // Base64-decoded before splitting.
        if (privateKey == null)
            privateKey = getPrivateKey();

        try {

            Cipher cipher;
            cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            // 获取密钥的长度
            int dataLen = ((RSAPrivateKey) privateKey).getModulus().bitLength() / 8;
            // Ciphertext is cut into pieces exactly one modulus long, 256 bytes for a 2048-bit
            // key, which is the size of each encrypted block.
            byte[][] contentArrays = splitBytes(Base64Utils.decode(content), dataLen);
            ByteArrayOutputStream decrypted = new ByteArrayOutputStream();
            for (byte[] contentArray : contentArrays) {
                byte[] block = cipher.doFinal(contentArray);
                decrypted.write(block, 0, block.length);
            }
            // Bytes become text with the platform default charset, so plaintext that is not text
            // in that charset may not come back intact.
            return new String(decrypted.toByteArray());
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException e) {

        }
        return null;
    }

    /**
     * 用公钥对字符串进行解密
     */
    public static String decryptByPublic(String content, PublicKey publicKey) {

        // Counterpart of decryptByPrivate, for data encrypted with the private key.
        if (publicKey == null)
            publicKey = getPublicKey();

        try {
            Cipher cipher;
            cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, publicKey);
            int dataLen = ((RSAPublicKey) publicKey).getModulus().bitLength() / 8;
            byte[][] contentArrays = splitBytes(Base64Utils.decode(content), dataLen);
            ByteArrayOutputStream decrypted = new ByteArrayOutputStream();
            for (byte[] contentArray : contentArrays) {
                byte[] block = cipher.doFinal(contentArray);
                decrypted.write(block, 0, block.length);
            }
            // Same default-charset conversion as decryptByPrivate.
            return new String(decrypted.toByteArray());
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException e) {

        }

        return null;
    }

    //拆分字节数组
    public static byte[][] splitBytes(byte[] inputArray, int splitLen) {

        // Example: length 10 with splitLen 4 gives remainder 2 and count 3, producing pieces of 4,
        // 4 and 2 bytes. splitLen must be positive, since zero makes the modulo throw
        // ArithmeticException; an empty input yields an empty outer array.
        int length = inputArray.length;
        int remainder = length % splitLen;
        int count;
        if (remainder != 0) {
            count = length / splitLen + 1;
        } else {
            count = length / splitLen;
        }
        byte[][] outArray = new byte[count][];
        for (int i = 0; i < count; i++) {
            // Only the last piece can be shorter, and only when the length is not a multiple of
            // splitLen.
            if (i == count - 1 && remainder != 0) {
                outArray[i] = new byte[remainder];
                System.arraycopy(inputArray, i * splitLen, outArray[i], 0, remainder);
            } else {
                outArray[i] = new byte[splitLen];
                System.arraycopy(inputArray, i * splitLen, outArray[i], 0, splitLen);
            }
        }
        return outArray;
    }

    /**
     * 得到私钥字符串
     */
    public static String getPrivateKeyString() {
        // May generate and write a new pair first when the private key file is missing.
        return getKeyString(PRIVATE_KEY_NAME, PRIVATE_FILENAME);
    }

    /**
     * 得到公钥字符串
     */
    public static String getPublicKeyString() {
        // Same as getPrivateKeyString, for the public key file.
        return getKeyString(PUBLIC_KEY_NAME, PUBLIC_FILENAME);
    }

}
