// Stand-in for the Unity Ads 3 SDK (no registry serves it).
package com.unity3d.services.monetization.placementcontent.core;

public class PlacementContent {
}
