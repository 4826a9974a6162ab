/*
 * Plain mutable holder for one SHIP row with no session link: the constructor sets all six values,
 * and the setters change them only on this object.
 */
package com.milatro.app.greendao;

/**
 * The ship of the current trip, one SHIP row. Only visible is NOT NULL; the other fields may be
 * null.
 */
public class Ship {

    /**
     * Long key of the SHIP row, distinct from the String shipId below; it may be null.
     */
    private Long id;
    private String shipId;
    private String code;
    private String route;
    /**
     * Integer wrapper, so it may be null; unbox it only after a null check.
     */
    private Integer capacity;
    private boolean visible;

    public Ship(Long id, String shipId, String code, String route, Integer capacity, boolean visible) {
        this.id = id;
        this.shipId = shipId;
        this.code = code;
        this.route = route;
        this.capacity = capacity;
        this.visible = visible;
    }

    public Long getId() {
        return id;
    }

    /**
     * ShipDao calls this after an insert with the rowid of the new row.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getShipId() {
        return shipId;
    }

    public void setShipId(String shipId) {
        this.shipId = shipId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public Integer getCapacity() {
        return capacity;
    }

    public void setCapacity(Integer capacity) {
        this.capacity = capacity;
    }

    /**
     * Named with is, unlike the get-style boolean getters of Entry; ShipDao calls it when binding.
     */
    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
