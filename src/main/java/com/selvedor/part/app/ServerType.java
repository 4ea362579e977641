/*
 * Maps each backend environment to its host name and builds base and API URLs from it; LOCAL and
 * STAGE use plain http while PRODUCTION uses https.
 */
package com.selvedor.part.app;

public enum ServerType {
    STAGE("stage.service.example"),
    PRODUCTION("service.example"),
    LOCAL("local.service.example");

    private String apiNode;

    ServerType(String apiNode)
    {
        this.apiNode = apiNode;
    }

    public String getBaseUrlString()
    {
        String url = "";

        switch (this)
        {
            case LOCAL:
                url = "http://" + apiNode;
                break;

            case STAGE:
                url = "http://" + apiNode;
                break;

            case PRODUCTION:
                url = "https://" + apiNode;
                break;

        }

        return url;
    }

    public String getBaseApiURLString()
    {
        String url = "";

        switch (this)
        {
            case LOCAL:
                url = "http://" + apiNode + "/api";
                break;

            case STAGE:
                url = "http://" + apiNode + "/api";
                break;

            case PRODUCTION:
                url = "https://" + apiNode + "/api";
                break;

        }

        return url;
    }

}
