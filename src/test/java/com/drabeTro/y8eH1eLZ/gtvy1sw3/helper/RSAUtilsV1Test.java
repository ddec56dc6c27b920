/*
 * Checks block splitting in RSAUtilsV1 and the Base64Utils decode of joined block encodings, the
 * two steps a split-and-encode flow depends on.
 */
package com.drabeTro.y8eH1eLZ.gtvy1sw3.helper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.nio.charset.StandardCharsets;

public class RSAUtilsV1Test {

    @Test
    public void splitBytesCutsIntoBlocksWithShortLastBlock() {
        byte[] ten = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9};
        // Ten bytes in blocks of 4 give ceil(10/4) = 3 blocks, and the last block holds the
        // remaining 2 bytes.
        byte[][] blocks = RSAUtilsV1.splitBytes(ten, 4);
        assertEquals(3, blocks.length);
        assertArrayEquals(new byte[]{0, 1, 2, 3}, blocks[0]);
        assertArrayEquals(new byte[]{4, 5, 6, 7}, blocks[1]);
        assertArrayEquals(new byte[]{8, 9}, blocks[2]);

        // Eight bytes divide evenly into exactly 2 blocks, with no empty third block.
        byte[][] even = RSAUtilsV1.splitBytes(new byte[]{0, 1, 2, 3, 4, 5, 6, 7}, 4);
        assertEquals(2, even.length);
        assertArrayEquals(new byte[]{4, 5, 6, 7}, even[1]);
    }

    @Test
    public void joinedBlockEncodingsDecodeToJoinedBytes() {
        byte[] first = "first block".getBytes(StandardCharsets.UTF_8);
        byte[] second = "second".getBytes(StandardCharsets.UTF_8);
        // "first block" is 11 bytes, so its encoding ends in '=' partway through the joined
        // string; decode must split there to recover all 17 bytes.
        String joined = Base64Utils.encode(first) + Base64Utils.encode(second);

        assertArrayEquals("first blocksecond".getBytes(StandardCharsets.UTF_8), Base64Utils.decode(joined));
    }
}
