/*
 * An ordered scale of seven font sizes from 8 to 70, with steps one place up or down that stop at
 * the ends, and a lookup from a raw size back to its constant. Stepping follows declaration order,
 * so the constants must stay sorted by size.
 */
package com.sellebex;

public enum SmediaSize {
    XXS(8),XS(11), S(14), M(20), L(30), XL(45), XXL(70);
    private float size = 0;
    private SmediaSize(float size)
    {
        this.size = size;
    }

    public float getSize()
    {
        return this.size;
    }
    /**
     * Matching uses exact float equality, so 20 gives M, but 21 or 20.5 gives null.
     */
    public static SmediaSize getSmediaSize(float size)
    {
        for(SmediaSize smediaSize:SmediaSize.values()){
            if(smediaSize.getSize()==size){
                return smediaSize;
            }
        }
        return null;
    }
    /**
     * At XXS this returns the same constant, so repeated calls stay at the smallest size.
     */
    public SmediaSize decrease()
    {
        if(this.ordinal()>0){
            return values()[this.ordinal()-1];
        }

        return this;
    }
    public SmediaSize increase()
    {
        if(this.ordinal()<(values().length-1)){
            return values()[this.ordinal()+1];
        }
        return this;
    }
    public boolean isMax()
    {
        return (this.ordinal() == (values().length-1));
    }
    public boolean isMin()
    {
        return (this.ordinal() == 0);
    }
}
