package com.torvidor.tanchengbox.model;

import retrofit2.Callback;

public interface SupportPayWayModel {
    void supportPayWay(Callback<String> callback);
}
