package notice.post.report.ads;

/** The code reads AdApplication's static ad config under this name too. */
public class AdConfig extends AdApplication {}
