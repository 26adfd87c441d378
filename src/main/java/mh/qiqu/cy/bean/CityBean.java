/*
 * One node of a region tree: id names the node, and pid holds the id of its parent. The children
 * of a node are therefore the nodes whose pid equals its id.
 */
package mh.qiqu.cy.bean;

/**
 * A region node from assets/result.json; pid 0 = top level.
 */
public class CityBean {
    private int id;
    private int pid;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
