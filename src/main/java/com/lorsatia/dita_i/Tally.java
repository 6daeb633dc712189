package com.lorsatia.dita_i;

import java.io.PrintStream;

/**
 * A simple class for holding four tallies.
 */
public class Tally {
    
    public static final int KIND_A = 1;
    
    public static final int KIND_B = 2;
    
    public static final int KIND_C = 3;
    
    public static final int KIND_D = 4;
    
    public static final int MODE_E = 2;
    
    public static final int MODE_F = 3;
    
    private int first;
    private int second;
    private int third;
    private int fourth;

    public Tally() {
        this.first = 0;
        this.second = 0;
        this.third = 0;
        this.fourth = 0;
    }

    public Tally(int first, int second, int third, int fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
    
    /**
     * Obtains the value of the first tally.
     *
     * @return the value of the tally
     */
    public int getFirst () {
        return this.first;
    }
    
    /**
     * Obtains the value of the second tally.
     *
     * @return the value of the tally
     */
    public int getSecond() {
        return this.second;
    }

    /**
     * Obtains the value of the third tally.
     *
     * @return the value of the tally
     */
    public int getThird() {
        return this.third;
    }

    /**
     * Obtains the value of the fourth tally.
     *
     * @return the value of the tally
     */
    public int getFourth() {
        return this.fourth;
    }
    
    /**
     * Returns an aggregate tally adding the value of the second 
     * and the fourth tallies.
     * 
     * @return the aggregate tally
     */
    public int getSecondPlusFourth() {
        return this.second + this.fourth; 
    }
    
    /**
     * Returns an aggregate tally adding the value of the third 
     * and the fourth tallies.
     * 
     * @return the aggregate tally
     */
    public int getThirdPlusFourth() {
        return this.third + this.fourth;
    }
    
    /**
     * Adds an integer value to the first tally.
     * 
     * @param n the integer value
     */
    public void addToFirst(int n) {
        this.first += n;
    }
    
    /**
     * Adds an integer value to the fourth tally.
     * 
     * @param n the integer value
     */
    public void addToFourth(int n) {
        this.fourth += n;
    }
    
    /**
     * Writes the value of the tally to the specified output stream.
     *
     * @param stream The output stream to which the value will be sent
     */
    public void printTo (PrintStream stream) {
        stream.println (this.first + " "  + this.second + " "  + this.third + " "  + this.fourth);
    }

    /**
     * @param first the value to set
     */
    public void setFirst(int first) {
        this.first = first;
    }

    /**
     * @param fourth the value to set
     */
    public void setFourth(int fourth) {
        this.fourth = fourth;
    }

    /**
     * @param second the value to set
     */
    public void setSecond(int second) {
        this.second = second;
    }

    /**
     * @param third the value to set
     */
    public void setThird(int third) {
        this.third = third;
    }
   
}
