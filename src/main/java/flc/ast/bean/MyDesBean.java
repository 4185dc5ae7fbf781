/*
 * Describes one entry by name, colour string and icon name. Only the name is private, and it is
 * read through getDesName.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyDesBean {
    @Keep
    private String desName;

    public final String color;
    //图标
    public final String iconName;

    public MyDesBean(String desName, String color, String iconName) {
        this.desName = desName;
        this.color = color;
        this.iconName = iconName;
    }

    public String getDesName() {
        return desName;
    }
}
