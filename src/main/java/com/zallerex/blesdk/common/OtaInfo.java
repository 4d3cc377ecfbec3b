/*
 * Describes one named ROM image held either as a file path or as an in-memory byte array, with
 * romType recording which. Each constructor fills one source and sets romType to match, leaving
 * the other null. The setters change fields independently, so a caller switching sources must also
 * set romType.
 */
package com.zallerex.blesdk.common;

public class OtaInfo {
    public enum RomType {
        BYTE, PATH
    }

    private String name;
    private String path;
    private byte[] data;
    private RomType romType;

    public OtaInfo(String name, String path) {
        this.name = name;
        this.path = path;
        this.romType = RomType.PATH;
    }

    public OtaInfo(String name, byte[] data) {
        this.name = name;
        // Stores the caller's array itself, so later changes to it show through getData.
        this.data = data;
        this.romType = RomType.BYTE;
    }

    public RomType getRomType() {
        return romType;
    }

    public byte[] getData() {
        return data;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setRomType(RomType romType) {
        this.romType = romType;
    }
}
