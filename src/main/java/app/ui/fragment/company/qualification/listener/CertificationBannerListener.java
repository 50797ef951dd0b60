package app.ui.fragment.company.qualification.listener;

import com.taldavia.myapplication9998.view.fragment.newcompany.ACompanyQualificationsFragmentHBJW;
import com.youth.banner.listener.OnBannerListener;

/**
 * Clicks on the qualifications page's certificate banner (banner5). As on the company home and
 * product pages, a tap on a certificate does nothing.
 */
public class CertificationBannerListener implements OnBannerListener {

    public ACompanyQualificationsFragmentHBJW fragment;

    public CertificationBannerListener(ACompanyQualificationsFragmentHBJW fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnBannerClick(Object data, int position) {
    }
}
