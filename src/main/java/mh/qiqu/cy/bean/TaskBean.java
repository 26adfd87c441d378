/*
 * One task with its id, name, end time, award and state, read through getters and setters.
 */
package mh.qiqu.cy.bean;

/**
 * A task; state "-1" claimable, "0" in progress, "1" done.
 */
public class TaskBean {
    private int id;
    /**
     * The state is a String, so checks against "-1", "0" or "1" must use equals, because ==
     * compares references and can miss equal text.
     */
    private String state;
    private String taskName;
    private String endTime;
    /**
     * The award is an int that stays 0 when the response omits it.
     */
    private int award;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getAward() {
        return award;
    }

    public void setAward(int award) {
        this.award = award;
    }
}
