/*
 * Mutable record of an id, a name, a long amount and an int type code, each read and replaced
 * through plain getters and setters with no checks.
 */
package com.weigan.loopview;

public class LoopViewModel {
    /**
     * Defaults give non-null strings, zero mille and zero consType until a setter replaces them;
     * setters store whatever they get, null included.
     */
    private String id = "";
    private String name = "";
    private long mille = 0;
    private int consType;

    public int getConsType() {
        return consType;
    }

    public String getId() {
        return id;
    }

    public long getMille() {
        return mille;
    }

    public String getName() {
        return name;
    }

    public void setConsType(int consType) {
        this.consType = consType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMille(long mille) {
        this.mille = mille;
    }

    public void setName(String name) {
        this.name = name;
    }
}
