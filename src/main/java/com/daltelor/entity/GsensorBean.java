/*
 * Holds one reading made of nine int values: x, y, speed, x and y throw components, z, x and y
 * gravity components, and a throw count. It does not implement Serializable, so passing it through
 * Java object serialization throws NotSerializableException.
 */
package com.daltelor.entity;

/** 手表体感数据 */
public class GsensorBean {
    private int x;
    private int y;
    private int speed;
    private int x_Throw;
    private int y_Throw;
    private int z_Gravity;
    private int count_Throw;
    private int x_Gravity;
    private int y_Gravity;

    /**
     * Leaves all nine fields at 0; the setters are used to fill them afterwards.
     */
    public GsensorBean() {
    }

    /**
     * Arguments follow the field declaration order, with z_Gravity before count_Throw and
     * x_Gravity and y_Gravity last. All nine parameters are ints, so swapped arguments still
     * compile and store the values in the wrong fields.
     */
    public GsensorBean(int x, int y, int speed, int x_Throw, int y_Throw, int z_Gravity, int count_Throw, int x_Gravity, int y_Gravity) {
        this.x = x;
        this.y = y;
        this.speed = speed;
        this.x_Throw = x_Throw;
        this.y_Throw = y_Throw;
        this.z_Gravity = z_Gravity;
        this.count_Throw = count_Throw;
        this.x_Gravity = x_Gravity;
        this.y_Gravity = y_Gravity;
    }

    public int getX() { return x; }
    public void setX(int x) { this.x = x; }
    public int getY() { return y; }
    public void setY(int y) { this.y = y; }
    public int getSpeed() { return speed; }
    public void setSpeed(int speed) { this.speed = speed; }
    public int getX_Throw() { return x_Throw; }
    public void setX_Throw(int x_Throw) { this.x_Throw = x_Throw; }
    public int getY_Throw() { return y_Throw; }
    public void setY_Throw(int y_Throw) { this.y_Throw = y_Throw; }
    public int getZ_Gravity() { return z_Gravity; }
    public void setZ_Gravity(int z_Gravity) { this.z_Gravity = z_Gravity; }
    public int getCount_Throw() { return count_Throw; }
    public void setCount_Throw(int count_Throw) { this.count_Throw = count_Throw; }
    public int getX_Gravity() { return x_Gravity; }
    public void setX_Gravity(int x_Gravity) { this.x_Gravity = x_Gravity; }
    public int getY_Gravity() { return y_Gravity; }
    public void setY_Gravity(int y_Gravity) { this.y_Gravity = y_Gravity; }
}
