package com.dalleto.superapp.commom.network.model.newly.vehicle_control.no_vehicle;

import java.util.List;

/**
 * A vehicle model with its sub-models and pictures.
 */
public class GetVehicleModelInfo {
    private String id;
    private String modelCode;
    private String modelName;
    private String modelDesc;
    private String seriesCode;
    private String seriesName;
    private List<String> modelPics;
    private List<GetVehicleModelInfo> subModels;
    private boolean allModelsCategory;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getModelCode() {
        return modelCode;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getModelDesc() {
        return modelDesc;
    }

    public void setModelDesc(String modelDesc) {
        this.modelDesc = modelDesc;
    }

    public String getSeriesCode() {
        return seriesCode;
    }

    public void setSeriesCode(String seriesCode) {
        this.seriesCode = seriesCode;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public List<String> getModelPics() {
        return modelPics;
    }

    public void setModelPics(List<String> modelPics) {
        this.modelPics = modelPics;
    }

    public List<GetVehicleModelInfo> getSubModels() {
        return subModels;
    }

    public void setSubModels(List<GetVehicleModelInfo> subModels) {
        this.subModels = subModels;
    }

    public boolean isAllModelsCategory() {
        return allModelsCategory;
    }

    public void setAllModelsCategory(boolean allModelsCategory) {
        this.allModelsCategory = allModelsCategory;
    }
}
