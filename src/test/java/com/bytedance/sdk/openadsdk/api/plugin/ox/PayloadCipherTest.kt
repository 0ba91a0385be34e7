package com.bytedance.sdk.openadsdk.api.plugin.ox

import android.util.Base64
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

@RunWith(RobolectricTestRunner::class)
class PayloadCipherTest {

    @Test
    fun wrapsTheJsonInVersion3CipherTextThatTheSwappedSeedOpens() {
        val json = JSONObject().put("uid", "42").put("ad", "splash")
        // The test reads the message as one version digit, 32 key-seed characters, 16 IV
        // characters and then Base64 cipher text. The key is the seed after the two-argument call.
        val wrapped = ox.mb(json)
        assertEquals(3, wrapped.getInt("cypher"))
        val message = wrapped.getString("message")
        assertEquals('3', message[0])
        val seed = message.substring(1, 33)
        val iv = message.substring(33, 49)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(ox.mb(seed, 32).toByteArray(), "AES"), IvParameterSpec(iv.toByteArray()))
        val plain = String(cipher.doFinal(Base64.decode(message.substring(49), Base64.NO_WRAP)))
        assertEquals(json.toString(), plain)
    }

    @Test
    fun edgeCases() {
        assertEquals(0, ox.mb(null as JSONObject?).length())
        assertEquals("", ox.mb(""))
        assertEquals("defabc", ox.mb("abcdef", 6))
        assertNull(ox.mb("abcde", 6))
    }
}
