/*
 * Buffers a firmware image read from a stream and slices it into blocks of chunks for transfer.
 * Construction records the stream's available byte count. setType then reads that many bytes, and
 * setFileBlockSize derives the block and chunk counts and builds the nested blocks array. Type 1
 * yields as many blocks as the block size requires, type 2 a single block holding every chunk, and
 * any other type builds no blocks. The getters then expose the counts and individual blocks, and
 * close releases the stream.
 */
package com.telnovia.lib_ota;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.util.Arrays;

public class File {
   private InputStream inputStream;
   private int fileBlockSize = 0;
   private int fileChunkSize = 20;
   private int numberOfBlocks = -1;
   private int chunksPerBlockCount;
   private int totalChunkCount;
   private int bytesAvailable;
   private byte[] bytes;
   /**
    * Indexed as [block][chunk][byte]; stays null until setFileBlockSize runs with type 1 or 2.
    */
   private byte[][][] blocks;
   private int type;
   private byte crc;

    public File(InputStream inputStream) throws IOException {
       this.inputStream = inputStream;
       // The buffer size is fixed here by available(), so setType never reads more than this
       // count, however long the stream is.
       bytesAvailable = inputStream.available();
   }

   public void setType(int type) throws IOException {
       this.type = type;
       // type 1 (SUOTA) appends the XOR checksum after the image bytes
       if (type == 1) {
           bytes = new byte[bytesAvailable+1];
           readBytes(bytesAvailable);
           crc = calculateCrc();
           bytes[bytesAvailable] = crc;
       }
       else {
           bytes = new byte[bytesAvailable];
           readBytes(bytesAvailable);
       }
   }

   private void readBytes(int length) throws IOException {
       int offset = 0;
       while (offset < length) {
           // read may return fewer bytes than asked, hence the loop; at end of stream it stops
           // early and the unread tail of bytes stays zero.
           int count = inputStream.read(bytes, offset, length - offset);
           if (count < 0) {
               break;
           }
           offset += count;
       }
   }

   public int getFileBlockSize() {
        return fileBlockSize;
    }

    public int getNumberOfBytes() {
        return bytes.length;
    }

    /**
     * Must run after setType, because it reads bytes.length, and the chunk size must be positive
     * or the divisions throw. Example with 1001 bytes and (240, 20): block 240, 240 / 20 = 12
     * chunks per block, and 1001 / 240 = 4 remainder 41 gives 5 blocks.
     */
    public void setFileBlockSize(int fileBlockSize, int fileChunkSize) {
        // A block is at least one chunk long, then capped at the whole image, with the chunk
        // capped to match.
        this.fileBlockSize = Math.max(fileBlockSize, fileChunkSize);
        this.fileChunkSize = fileChunkSize;
        if (this.fileBlockSize > bytes.length) {
            this.fileBlockSize = bytes.length;
            if (this.fileChunkSize > this.fileBlockSize) {
               this.fileChunkSize = this.fileBlockSize;
            }
        }
        chunksPerBlockCount = this.fileBlockSize / this.fileChunkSize;
        if (this.fileBlockSize % this.fileChunkSize != 0) {
           chunksPerBlockCount++;
       }
        numberOfBlocks = bytes.length / this.fileBlockSize;
        if (bytes.length % this.fileBlockSize != 0) {
            numberOfBlocks++;
        }
        initBlocks();
    }

    private void initBlocksSuota() {
        totalChunkCount = 0;
        blocks = new byte[numberOfBlocks][][];
        for (int blockIndex = 0, byteIndex = 0; blockIndex < numberOfBlocks; blockIndex++) {
            int blockSize = fileBlockSize;
            int chunksPerCustomBlockCount = chunksPerBlockCount;
            if (byteIndex + blockSize > bytes.length) {
                // Only the last block can overrun. With 1001 bytes and block 240 it starts at byte
                // 960 and gets 1001 % 240 = 41 bytes, split into chunks of 20, 20 and 1.
                blockSize = bytes.length % blockSize;
                chunksPerCustomBlockCount = blockSize / fileChunkSize;
                if (blockSize % fileChunkSize != 0) {
                    chunksPerCustomBlockCount++;
                }
            }
            blocks[blockIndex] = new byte[chunksPerCustomBlockCount][];
            for (int chunkIndex = 0, currentByteIndex = 0; currentByteIndex < blockSize; chunkIndex++) {
                int chunkSize = fileChunkSize;
                if (currentByteIndex + chunkSize > blockSize) {
                    chunkSize = blockSize % fileChunkSize;
                }
                byte[] chunk = Arrays.copyOfRange(bytes, byteIndex, byteIndex + chunkSize);
                blocks[blockIndex][chunkIndex] = chunk;
                totalChunkCount++;
                byteIndex += chunkSize;
                currentByteIndex += chunkSize;
            }
        }
    }

    /**
     * Ignores the requested block size: the whole image becomes one block, overriding
     * numberOfBlocks and fileBlockSize. chunksPerBlockCount keeps the value setFileBlockSize
     * computed.
     */
    private void initBlocksSpota() {
        numberOfBlocks = 1;
        fileBlockSize = bytes.length;
        int chunksPerCustomBlockCount = bytes.length / fileChunkSize;
        if (bytes.length % fileChunkSize != 0) {
            chunksPerCustomBlockCount++;
        }
        totalChunkCount = chunksPerCustomBlockCount;
        blocks = new byte[1][chunksPerCustomBlockCount][];
        int byteIndex = 0;
        int chunkSize = fileChunkSize;
        for (int chunkIndex = 0, currentByteIndex = 0; chunkIndex < totalChunkCount; chunkIndex++) {
            if (currentByteIndex + chunkSize > bytes.length) {
                // Only the final chunk shrinks, e.g. 45 bytes with chunk 20 gives chunks of 20, 20
                // and 45 % 20 = 5.
                chunkSize = bytes.length % chunkSize;
            }
            byte[] chunk = Arrays.copyOfRange(bytes, byteIndex, byteIndex + chunkSize);
            blocks[0][chunkIndex] = chunk;
            byteIndex += fileChunkSize;
            currentByteIndex += fileChunkSize;
        }
    }

    private void initBlocks() {
        if (type == 1) {
            initBlocksSuota();
        }
        else if (type == 2) {
            initBlocksSpota();
        }
    }

    public byte[][] getBlock(int blockIndex) {
        return blocks[blockIndex];
    }

    public void close() {
       if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                // A failure to close is only printed, never rethrown.
                e.printStackTrace();
            }
       }
    }

    public int getNumberOfBlocks() {
        return numberOfBlocks;
    }

    public int getChunksPerBlockCount() {
        return chunksPerBlockCount;
    }

    public int getTotalChunkCount() {
        return totalChunkCount;
    }


    /**
     * XORs each image byte, excluding the appended slot. Sign extension from intValue only affects
     * high bits, which the byte cast drops, e.g. 0x12 ^ 0x34 = 0x26.
     */
    private byte calculateCrc() throws IOException {
        int crc = 0x00;
        for (int i = 0; i < bytesAvailable; i++) {
            Byte b = Byte.valueOf(bytes[i]);
            crc = (crc ^ b.intValue());
        }
        Log.d("crc", String.format("Fimware CRC: %#04x", crc & 0xFF));
        return (byte) crc;
    }

    public byte getCrc() {
        return crc;
    }
}
