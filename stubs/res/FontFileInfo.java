// Plain stand-in for bundled androidx.core font resource code: one font file entry.
package res;

public class FontFileInfo {
    public int resourceId;
    public int weight;
    public boolean italic;
    public int ttcIndex;
    public String variationSettings;
}
