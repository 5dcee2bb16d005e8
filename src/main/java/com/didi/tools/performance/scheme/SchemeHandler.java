/*
 * Router handler for a scheme request that configures launch-time uploading. It reads job_id and
 * flag from the request and saves them, along with the app and build versions, into the preference
 * store that LaunchTimeUploader reads. Nothing is saved while the uploader has no Context.
 */
package com.didi.tools.performance.scheme;

import com.didi.drouter.router.IRouterHandler;
import com.didi.drouter.router.Request;
import com.didi.drouter.router.Result;
import com.didichuxing.security.safecollector.AppInfo;

public class SchemeHandler implements IRouterHandler {

    @Override
    public void handle(Request request, Result callback) {
        SchemeTools.TraceLogger traceLogger = SchemeTools.TraceLogger.getLogger();
        traceLogger.log(UploadConstants.logTag,"scheme execute");

        final String job_id = request.getString("job_id");
        final String flag = request.getString("flag");

        traceLogger.log(UploadConstants.logTag,"scheme params:[job_id]= " + job_id + " [flag]= "  + flag);

        //写sp
        if (LaunchTimeUploader.getInstance().getContext() != null) {
            traceLogger.log(UploadConstants.logTag,"写入SP开始");
            SchemeTools.SpStore spTool = SchemeTools.SpStore.from(LaunchTimeUploader.getInstance().getContext());

            String appVersion = AppInfo.getAppVersion();
            String buildVersion = AppInfo.getBuildVersion();
            traceLogger.log(UploadConstants.logTag,"buildVersion: " + buildVersion);
            traceLogger.log(UploadConstants.logTag,"appVersion: " + appVersion);
            spTool.put("app_version", appVersion);
            spTool.put("build_version", buildVersion);
            // Only the exact string "1" enables upload; null, "0" or "true" all store false.
            spTool.put("enable_upload_flag", "1".equals(flag));
            spTool.put("job_id", job_id);
        }

    }
}
